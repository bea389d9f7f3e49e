package com.elvatro.goods.viewmodel

import androidx.fragment.app.Fragment

import com.elvatro.core.base.BaseViewModel

class GoodsZoomImageModel : BaseViewModel() {
    /**
     * Starts empty; the screen clears and fills it in place.
     */
    var vpZoomFragmentList: MutableList<Fragment> = ArrayList<Fragment>()
}
