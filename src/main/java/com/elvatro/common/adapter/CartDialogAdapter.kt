/*
 * Binds DetailX rows of a cart dialog into one shared item layout. Each row is either a goods cell
 * with image, quantity and price or, for an item flagged isLast, a summary cell showing the number
 * of goods types and the total piece count.
 */
package com.elvatro.common.adapter

import android.text.TextUtils
import android.view.View
import com.elvatro.common.databinding.CommonCartDialogDetailItemItemDynamicItemItemBinding
import com.elvatro.common.dialog.bean.DetailX
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder

class CartDialogAdapter(data: MutableList<DetailX>? = null) :
    BaseBindingAdapter<CommonCartDialogDetailItemItemDynamicItemItemBinding, DetailX>(data){

    override fun convert(
        holder: VBViewHolder<CommonCartDialogDetailItemItemDynamicItemItemBinding>,
        item: DetailX
    ) {
        // All four groups are hidden first so a recycled holder keeps nothing from its previous
        // item, and the branch below shows again only what applies.
        holder.vb.groupGoods.visibility = View.GONE
        holder.vb.groupGoodsMore.visibility = View.GONE
        holder.vb.groupNumber.visibility = View.GONE
        holder.vb.groupPrice.visibility = View.GONE
        if (!item.isLast) {
            holder.vb.groupGoods.visibility = View.VISIBLE
            holder.vb.groupPrice.visibility = View.VISIBLE
            holder.vb.groupNumber.visibility = View.VISIBLE
            ImageUtil.showRoundPic(context, item.icon ,holder.vb.ivGoodsImg,8)
            // The quantity shows only for a positive count: buyNum "3" gives "x3", while "0" or an
            // empty value hides the number group.
            if (!TextUtils.isEmpty(item.buyNum) && Integer.parseInt(item.buyNum) > 0) {
                holder.vb.tvNumber.text = "x" +item.buyNum
            }else{
                holder.vb.groupNumber.visibility = View.GONE
            }
            holder.vb.tvGoodsPrice.text = "¥" + item.currentPrice
        }else{
            holder.vb.groupGoodsMore.visibility = View.VISIBLE
            holder.vb.tvMsg.text = "共" + item.commodityTypes + "种\n" + item.goodsQtyTotal + "件"
        }
    }

}
