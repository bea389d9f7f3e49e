/*
 * Binds a compact goods cell for one DepositListBean.List.Goods entry, showing only a rounded
 * picture and a quantity badge with the price group hidden. A missing icon clears the image, so a
 * recycled cell does not keep another picture.
 */
package com.elvatro.deposit.adapter

import android.view.View

import com.elvatro.common.databinding.CommonCartDialogDetailItemItemDynamicItemItemBinding
import com.elvatro.common.ext.default_
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.deposit.entity.DepositListBean

class DepositListMoreGoodsAdapter(data: MutableList<DepositListBean.List.Goods>? = null) :
    BaseBindingAdapter<CommonCartDialogDetailItemItemDynamicItemItemBinding, DepositListBean.List.Goods>(data) {

    override fun convert(holder: VBViewHolder<CommonCartDialogDetailItemItemDynamicItemItemBinding>, item: DepositListBean.List.Goods) {
        holder.vb.run {
            groupPrice.visibility = View.GONE
            if (!item.icon.isNullOrEmpty()) {
                ImageUtil.showRoundPic(
                    context,
                    item.icon.toString(),
                    ivGoodsImg,
                    8
                )
            } else {
                ivGoodsImg.setImageDrawable(null)
            }
            // The badge appears only for a quantity above 1, so buyNum "3" shows "x3" and "1"
            // hides the badge. The value returned by default_("0") is parsed with toInt and throws
            // if it is not numeric.
            if (item.buyNum.default_("0").toInt() > 1) {
                groupNumber.visibility = View.VISIBLE
                tvNumber.text = "x" + item.buyNum
            } else {
                groupNumber.visibility = View.GONE
            }
        }
    }
}
