/*
 * Updates a goods item's addNum from entered text. The bean must be a SearchGoodsAllBean, or the
 * cast throws. Its current addNum, as a string, and the entered text go to CalcUtil.add with scale
 * 0, and the result is stored as an Int.
 */
package com.elvatro.brand.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvatro.core.util.CalcUtil
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.search.SearchGoodsBean

internal class AddNumInputListener(
    private val bean: BaseMultipleLayoutBean,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
) : (String) -> Unit {
    override fun invoke(it: String) {
        (bean as SearchGoodsBean.SearchGoodsAllBean).addNum =
            CalcUtil.add((bean as SearchGoodsBean.SearchGoodsAllBean).addNum.toString(), it, 0)
                .toInt()
        // The "addNum" payload lets the adapter rebind just this row's quantity instead of the
        // whole item.
        adapter.notifyItemChanged(position, "addNum")
    }
}
