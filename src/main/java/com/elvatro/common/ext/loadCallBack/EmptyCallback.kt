/*
 * Supplies a LoadSir state page built from the common empty layout.
 */
package com.elvatro.common.ext.loadCallBack

import com.kingja.loadsir.callback.Callback
import com.elvatro.common.R

/**
 * Description: 通用页面为空显示
 */
class EmptyCallback : Callback() {

    /**
     * The returned layout id is what this state shows.
     */
    override fun onCreateView(): Int {
        return R.layout.common_layout_empty
    }

}
