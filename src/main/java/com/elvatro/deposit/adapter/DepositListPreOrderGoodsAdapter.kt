/*
 * Binds a compact goods cell for one NoBuyGood entry, showing its rounded picture and a quantity
 * badge while the price group stays hidden. It uses the same binding as the deposit goods adapter
 * but reads picture and count.
 */
package com.elvatro.deposit.adapter

import android.view.View

import com.elvatro.common.databinding.CommonCartDialogDetailItemItemDynamicItemItemBinding
import com.elvatro.common.dialog.bean.NoBuyGood
import com.elvatro.common.ext.default_
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder

class DepositListPreOrderGoodsAdapter(data: MutableList<NoBuyGood>? = null) :
    BaseBindingAdapter<CommonCartDialogDetailItemItemDynamicItemItemBinding, NoBuyGood>(data) {

    override fun convert(holder: VBViewHolder<CommonCartDialogDetailItemItemDynamicItemItemBinding>, item: NoBuyGood) {
        holder.vb.run {
            groupPrice.visibility = View.GONE
            if (!item.picture.isNullOrEmpty()) {
                ImageUtil.showRoundPic(
                    context,
                    item.picture.toString(),
                    ivGoodsImg,
                    8
                )
            } else {
                ivGoodsImg.setImageDrawable(null)
            }

            // A count above 1 shows a badge such as "x2", while a count of 1 or less hides it. The
            // value returned by default_("0") must parse as an Int, or toInt throws.
            if (item.count.default_("0").toInt() > 1) {
                groupNumber.visibility = View.VISIBLE
                tvNumber.text = "x" + item.count
            } else {
                groupNumber.visibility = View.GONE
            }
        }
    }
}
