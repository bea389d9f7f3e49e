/*
 * Binds one goods entry of a live product group to a row, showing two rounded images, quantity,
 * name, and sale and original prices. In init, rlExplain is registered as a child click view, so
 * taps on it go to the adapter's child-click handling rather than being handled here.
 */
package com.elvatro.live.adapter

import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.live.R
import com.elvatro.live.databinding.LiveItemGroupItemBinding
import com.elvatro.live.entity.LiveProdNew

class LiveProdsItemAdapter(data: MutableList<LiveProdNew.GoodsList>? = null) :
    BaseBindingAdapter<LiveItemGroupItemBinding, LiveProdNew.GoodsList>(data) {

    init {
        addChildClickViewIds(R.id.rlExplain)
    }

    override fun convert(
        holder: VBViewHolder<LiveItemGroupItemBinding>,
        item: LiveProdNew.GoodsList
    ) {
        holder.vb.run {
            // Both images use the same radius argument of 8, so they render with matching rounded
            // corners.
            ImageUtil.showRoundPic(
                context,
                item.picture,
                ivExplain,
                8
            )
            ImageUtil.showRoundPic(
                context,
                item.goodsIconBanner,
                ivFw,
                8
            )
            // Quantity is prefixed with "x", e.g. buyNum 3 shows "x3".
            tvNumber.text = "x${item.buyNum}"
            tvGoodsName.text = item.goodsName
            // The sale price uses larger sizes (14, 16, 14) than the original price (10, 14, 10)
            // and a different color resource, so it stands out.
            tvSeckillGoodsPrice.text = item.seckPrice.pricesSizeShow(
                14,
                16,
                14,
                R.color.common_f40f0f,
                R.color.common_f40f0f,
                R.color.common_f40f0f,
                tagBold = true, bigBold = true, smallBold = true
            )
            // Written as a separate label so the unit reads as a suffix after the sale price, e.g.
            // "/box".
            tvSeckillGoodsPriceSpec.text = "/${item.unitName}"
            tvGoodsPrice.text =
                item.originPrice.pricesSizeShow(
                    10, 14, 10,
                    R.color.common_757575,
                    R.color.common_757575,
                    R.color.common_757575,
                    tagBold = true,
                    bigBold = true,
                    smallBold = true
                )
        }
    }
}
