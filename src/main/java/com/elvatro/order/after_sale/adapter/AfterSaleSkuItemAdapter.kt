/*
 * Binds one goods row of an after-sale item. The price is hidden, the rounded image loads only
 * when a URL is present, and the quantity badge appears only when applyNumber is above 1.
 */
package com.elvatro.order.after_sale.adapter

import android.view.View
import com.elvatro.common.databinding.CommonCartDialogDetailItemItemDynamicItemItemBinding
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.order.entity.GoodsListEntity

class AfterSaleSkuItemAdapter(
    data: MutableList<GoodsListEntity>? = null
) : BaseBindingAdapter<CommonCartDialogDetailItemItemDynamicItemItemBinding, GoodsListEntity>(data) {
    override fun convert(
        holder: VBViewHolder<CommonCartDialogDetailItemItemDynamicItemItemBinding>,
        item: GoodsListEntity
    ) {
        with(holder.vb) {
            groupPrice.visibility = View.GONE
            if (!item.image.isNullOrEmpty()) {
                ImageUtil.showRoundPic(context, item.image, ivGoodsImg, 8)
            }
            val applyNumber = item.applyNumber
            // For example, "3" shows "x3", while "1" or an empty value hides the badge. A
            // non-numeric value makes toInt throw NumberFormatException.
            if (!applyNumber.isNullOrEmpty() && applyNumber.toInt() > 1) {
                groupNumber.visibility = View.VISIBLE
                tvNumber.text = "x" + item.applyNumber
            } else {
                groupNumber.visibility = View.GONE
            }
        }
    }

}
