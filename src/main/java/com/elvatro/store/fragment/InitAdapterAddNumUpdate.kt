/*
 * Adds a string amount to a goods item's addNum and redraws only that row through a partial
 * update.
 */
package com.elvatro.store.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvatro.core.util.CalcUtil
import com.elvatro.library_multiple_layout.bean.shop.ShopGoodsBean
import kotlin.jvm.internal.Ref

/**
 * The bean is held through an ObjectRef, so the element that is current when invoke runs is the
 * one updated.
 */
internal class InitAdapterAddNumUpdate(
    private val bean: Ref.ObjectRef<ShopGoodsBean>,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int
) : (String) -> Unit {
    override fun invoke(it: String) {
        // CalcUtil.add's string result is parsed back to Int; a non-integer result makes parseInt
        // throw NumberFormatException.
        bean.element.addNum = Integer.parseInt(CalcUtil.add(bean.element.addNum.toString(), it, 0))
        // The "addNum" payload reaches the adapter's payload bind for that position.
        adapter.notifyItemChanged(position, "addNum")
    }
}
