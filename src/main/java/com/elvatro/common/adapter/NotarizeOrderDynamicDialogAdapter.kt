/*
 * Binds each Sku into a thumbnail cell with a rounded picture, a yen-prefixed price, and a
 * quantity badge shown only for counts above one.
 */
package com.elvatro.common.adapter

import android.view.View
import com.elvatro.common.databinding.CommonCartDialogDetailItemItemDynamicItemItemBinding
import com.elvatro.common.dialog.bean.Sku
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder

class NotarizeOrderDynamicDialogAdapter(data: MutableList<Sku>? = null) :
    BaseBindingAdapter<CommonCartDialogDetailItemItemDynamicItemItemBinding, Sku>(data) {
    override fun convert(
        holder: VBViewHolder<CommonCartDialogDetailItemItemDynamicItemItemBinding>,
        item: Sku
    ) {
        // The badge is hidden first so a recycled cell does not keep it. A count of 3 shows "x3",
        // while a count of 1 leaves it hidden.
        holder.vb.groupNumber.visibility = View.GONE
        if (item.count.toInt() > 1) {
            holder.vb.groupNumber.visibility = View.VISIBLE
            holder.vb.tvNumber.text = "x${item.count}"
        }

        ImageUtil.showRoundPic(context, item.picture, holder.vb.ivGoodsImg, 8)
        // A price of 12.5 is shown as "¥12.5".
        holder.vb.tvGoodsPrice.text = "¥${item.price}"
    }
}
