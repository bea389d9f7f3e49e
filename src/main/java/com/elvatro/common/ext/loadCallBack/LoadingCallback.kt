package com.elvatro.common.ext.loadCallBack

import com.kingja.loadsir.callback.Callback
import com.elvatro.common.R

/**
 * Description: 加载中页面
 */
class LoadingCallback : Callback() {

    /**
     * LoadSir inflates this layout while a page loads.
     */
    override fun onCreateView(): Int {
        return R.layout.common_layout_loading
    }

}
