/*
 * Binds NoBuyGood entries into goods rows showing the picture, SKU name, count, specification, a
 * tip message, and a styled price with its unit.
 */
package com.elvatro.common.adapter

import android.view.View
import com.elvatro.common.R
import com.elvatro.common.databinding.CommonNotarizeOrderNobuyGoodsItemBinding
import com.elvatro.common.dialog.bean.NoBuyGood
import com.elvatro.common.ext.default
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder

class DepositNotarizeOrderNoBuySubAdapter(data: MutableList<NoBuyGood>? = null) :
    BaseBindingAdapter<CommonNotarizeOrderNobuyGoodsItemBinding, NoBuyGood>(data){
    override fun convert(
        holder: VBViewHolder<CommonNotarizeOrderNobuyGoodsItemBinding>,
        item: NoBuyGood
    ) {
        // The price views are set visible and the tvPresell label hidden on every bind, because
        // this adapter never shows the label and a recycled holder must not keep another state.
        holder.vb.tvGoodsPrice.visibility=View.VISIBLE
        holder.vb.tvGoodsPriceSpec.visibility=View.VISIBLE
        holder.vb.tvPresell.visibility=View.GONE
        ImageUtil.showRoundPic(
            context,
            item.picture,
            holder.vb.ivGoodsImg,
            8
        )
        holder.vb.tvGoodsTitle.text=item.skuName
        holder.vb.tvGoodsNumber.text="x${item.count}"
        holder.vb.tvGoodsSpec.text=item.specification
        holder.vb.tvMsg.text=item.tips.default()
        // The price uses the 212121 colour resource for all three parts with every bold flag on.
        // The unit follows in its own view as "/" plus unitName.
        holder.vb.tvGoodsPrice.text=pricesSizeShow(
            item.price,
            12,
            16,
            12,
            R.color.common_212121,
            R.color.common_212121,
            R.color.common_212121,
            tagBold = true,
            bigBold = true,
            smallBold = true
        )
        holder.vb.tvGoodsPriceSpec.text = "/${item.unitName}"
    }
}
