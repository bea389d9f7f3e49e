/*
 * Binds each buy-again goods item into the shared cart item layout in a dimmed, unselectable form.
 * The mask, rest and presell groups are shown and every promotion, limit, price, sold-out and
 * seckill group is hidden. Title and spec turn grey.
 */
package com.elvatro.order.adapter

import android.view.View
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.databinding.MultiplelayoutCartItemBinding
import com.elvatro.order.entity.BuyAgainBean

class OrderAgainNoBuyGoodsAdapter(data: MutableList<BuyAgainBean.Goods>? = null) :
    BaseBindingAdapter<MultiplelayoutCartItemBinding, BuyAgainBean.Goods>(data) {

    override fun convert(
        holder: VBViewHolder<MultiplelayoutCartItemBinding>,
        item: BuyAgainBean.Goods
    ) {
        // Every group's visibility is set on each bind because view holders are reused, and a
        // recycled row would otherwise keep the previous item's groups.
        holder.vb.viewMask.visibility = View.VISIBLE
        holder.vb.groupRest.visibility = View.VISIBLE
        holder.vb.groupPresell.visibility = View.VISIBLE
        holder.vb.groupPromote.visibility = View.GONE
        holder.vb.groupLimit.visibility = View.GONE
        holder.vb.groupLimitMsg.visibility = View.GONE
        holder.vb.groupEstimatePrice.visibility = View.GONE
        holder.vb.groupSoldOut.visibility = View.GONE
        holder.vb.groupSeckill.visibility = View.GONE
        holder.vb.ivCartGoodsImgTag.visibility = View.GONE
        // The select icon is always the not-selected drawable, whatever the item holds.
        holder.vb.ivCartSelect.setImageResource(R.drawable.multipelayout_cart_clear_noselected)
        holder.vb.tvCartGoodsTitle.text = item.goodsName
        holder.vb.tvCartGoodsTitle.setTextColor(context.resources.getColor(R.color.common_c4c4c4, null))
        holder.vb.tvCartGoodsSpec.text = item.specification
        holder.vb.tvCartGoodsSpec.setTextColor(context.resources.getColor(R.color.common_c4c4c4, null))
        // statusWord fills the shop message line and sellOutWord the presell label, both taken
        // unchanged from the item.
        holder.vb.tvShopMsg.text = item.statusWord
        holder.vb.tvCartPresell.text = item.sellOutWord
        ImageUtil.showRoundPic(
            context,
            item.icon,
            holder.vb.ivCartGoodsImg,
            8
        )
    }
}
