package com.elvatro.goods.viewmodel

import androidx.fragment.app.Fragment

import com.elvatro.core.base.BaseViewModel

class GoodsZoomImageModel : BaseViewModel() {
    /**
     * Starts empty; callers must assign a whole new list, since it is read-only.
     */
    var vpZoomFragmentList: List<Fragment> = ArrayList<Fragment>()
}
