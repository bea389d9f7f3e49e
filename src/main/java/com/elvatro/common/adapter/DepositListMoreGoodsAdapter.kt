/*
 * Binds Goodss entries into the cart dialog's goods item layout as image-and-count cells. It
 * reuses the binding that CartDialogAdapter uses but never shows a price.
 */
package com.elvatro.common.adapter

import android.text.TextUtils
import android.view.View
import com.elvatro.common.databinding.CommonCartDialogDetailItemItemDynamicItemItemBinding
import com.elvatro.common.dialog.bean.Goodss
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder

class DepositListMoreGoodsAdapter(data: MutableList<Goodss>? = null) :
    BaseBindingAdapter<CommonCartDialogDetailItemItemDynamicItemItemBinding, Goodss>(data){
    override fun convert(
        holder: VBViewHolder<CommonCartDialogDetailItemItemDynamicItemItemBinding>,
        item: Goodss
    ) {
        holder.vb.groupPrice.visibility = View.GONE
        // An empty imgUrl skips loading, and the view's image is cleared.
        if (!TextUtils.isEmpty(item.imgUrl)) {
            ImageUtil.showRoundPic(context,item.imgUrl ,holder.vb.ivGoodsImg,8)
        } else {
            holder.vb.ivGoodsImg.setImageDrawable(null)
        }
        // The count shows only above one: buyNumber "2" gives "x2", while "1", "0" or an empty
        // value hides the number group. CartDialogAdapter, by contrast, shows any positive count.
        if (!TextUtils.isEmpty(item.buyNumber) && Integer.parseInt(item.buyNumber) > 1){
            holder.vb.groupNumber.visibility = View.VISIBLE
            holder.vb.tvNumber.text = "x" + item.buyNumber
        }else{
            holder.vb.groupNumber.visibility = View.GONE
        }
    }
}
