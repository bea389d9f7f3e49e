/*
 * Supplies a LoadSir state page built from the common user empty-page layout.
 */
package com.elvatro.common.ext.loadCallBack

import com.kingja.loadsir.callback.Callback
import com.elvatro.common.R

/**
 * 未登录错误界面
 */
class UserEmptyCallback : Callback() {

    /**
     * The returned layout id is what this state shows.
     */
    override fun onCreateView(): Int {
        return R.layout.common_layout_empty_page_user
    }

}
