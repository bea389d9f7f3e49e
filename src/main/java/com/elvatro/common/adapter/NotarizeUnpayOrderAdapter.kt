/*
 * Binds orders that still owe a final payment into list rows. Each row shows a selection icon, the
 * order number, creation time, formatted balance and counts, plus a nested three-column grid of
 * that order's goods. The first row also shows a notice when the list holds more than one order.
 * The selection icon is registered as a child-click view.
 */
package com.elvatro.common.adapter

import androidx.recyclerview.widget.GridLayoutManager

import com.elvatro.common.R
import com.elvatro.common.databinding.CommonUnfinalpayOrderListItemBinding
import com.elvatro.common.dialog.bean.OutstandingPaymentBean
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.ext.visible
import com.elvatro.common.widget.tagtextview.TextStyleModel
import com.elvatro.common.widget.tagtextview.showDifferentTextColor
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder

class NotarizeUnpayOrderAdapter(data: MutableList<OutstandingPaymentBean>? = null) : BaseBindingAdapter<CommonUnfinalpayOrderListItemBinding, OutstandingPaymentBean>(data) {
    init {
        this.addChildClickViewIds(R.id.ivOrderSelect)
    }

    override fun convert(holder: VBViewHolder<CommonUnfinalpayOrderListItemBinding>, item: OutstandingPaymentBean) {
        // The icon only mirrors isSelected; nothing in this adapter changes the flag.
        if (item.isSelected) {
            holder.vb.ivOrderSelect.setImageResource(R.drawable.common_selected)
        } else {
            holder.vb.ivOrderSelect.setImageResource(R.drawable.common_no_selected_c4c4c4)
        }
        holder.vb.tvOrderNumber.text = item.depNo
        holder.vb.tvOrderTime.text = item.createdAt
        holder.vb.tvBalanceText.text=item.showDesc
        holder.vb.tvBalance.text=pricesSizeShow(item.showAmount,14,18,14,R.color.common_212121,R.color.common_212121,R.color.common_212121,true,true,true)
        // With commodityTypes 3 and goodsQtyTotal 5 this reads "共3种\n5件", with kinds and pieces on
        // two lines.
        holder.vb.tvNumber.text = "共" + item.commodityTypes + "种\n" + item.goodsQtyTotal + "件"
        holder.vb.tvOthers.visible(false)
        // A new nested adapter is built on every bind, over a mutable copy of goodsList.
        val goodsAdapter = DepositListMoreGoodsAdapter(item.goodsList.toMutableList())
        holder.vb.rvOrderGoods.layoutManager = GridLayoutManager(context, 3)
        holder.vb.rvOrderGoods.adapter = goodsAdapter
        // Only row 0 gets the notice, and only for multi-order lists: with 3 orders it reads
        // "还有2个待付尾款订单" in red, bold, at size 14, followed by "，已为您合并勾选". A single-order list shows
        // nothing.
        if (data.size > 1 && holder.layoutPosition == 0) {
            holder.vb.tvOthers.visible(true)
            holder.vb.tvOthers.showDifferentTextColor(
                TextStyleModel("还有${data.size - 1}个待付尾款订单", R.color.common_f40f0f, 14, true),
                TextStyleModel("，已为您合并勾选", R.color.common_212121)
            )
        } else {
            holder.vb.tvOthers.visible(false)
        }
    }


}
