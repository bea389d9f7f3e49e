/*
 * Adapter for a list of invalid-promotion goods from an order-creation response, using the no-buy
 * goods item layout; its convert step binds no views.
 */
package com.elvatro.common.adapter

import com.elvatro.common.databinding.CommonNotarizeOrderNobuyGoodsItemBinding
import com.elvatro.common.dialog.bean.OrderCreateBean
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder

class NotarizeOrderNoBuySubAdapter(data: MutableList<OrderCreateBean.InvalidPromotionGoodsBean>? = null) : BaseBindingAdapter<CommonNotarizeOrderNobuyGoodsItemBinding, OrderCreateBean.InvalidPromotionGoodsBean>(data){
    override fun convert(
        holder: VBViewHolder<CommonNotarizeOrderNobuyGoodsItemBinding>,
        item: OrderCreateBean.InvalidPromotionGoodsBean
    ) {
    }
}
