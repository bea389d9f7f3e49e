/*
 * Callback that adds an entered amount to a goods bean's addNum and refreshes that bean's adapter
 * row.
 */
package com.elvatro.store.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvatro.core.util.CalcUtil
import com.elvatro.library_multiple_layout.bean.shop.ShopGoodsBean

internal class AddNumUpdater(
    private val bean: ShopGoodsBean,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int
) : (String) -> Unit {
    override fun invoke(newNumber: String) {
        bean.addNum = CalcUtil.add(bean.addNum.toString(), newNumber, 0).toInt()
        // The "addNum" payload lets the adapter rebind only that part of the row.
        adapter.notifyItemChanged(position, "addNum")
    }
}
