/*
 * Supplies a LoadSir state page built from the empty search-goods layout.
 */
package com.elvatro.common.ext.loadCallBack

import android.content.Context
import android.view.View
import com.kingja.loadsir.callback.Callback
import com.elvatro.common.R

/**
 * Description: 商品列表为空页面
 */
class GoodsEmptyCallBack : Callback() {

    override fun onCreateView(): Int {
        return R.layout.common_layout_empty_search_goods
    }

    /**
     * Only calls the base implementation, so the inflated view is left as the layout defines it.
     */
    override fun onViewCreate(context: Context, view: View) {
        super.onViewCreate(context, view)
    }

}
