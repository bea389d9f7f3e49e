/*
 * Binds each deposit goods entry into a shared cart-detail item layout: the price group is always
 * hidden, the image is loaded with rounded corners, and a quantity badge appears only for counts
 * above one.
 */
package com.elvatro.main.adapter

import android.text.TextUtils
import android.view.View
import com.elvatro.common.databinding.CommonCartDialogDetailItemItemDynamicItemItemBinding
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.main.entity.DepositInfoBean

class DepositListMoreGoodsAdapter(data: List<DepositInfoBean.Goods>? = null) :
    BaseBindingAdapter<CommonCartDialogDetailItemItemDynamicItemItemBinding, DepositInfoBean.Goods>(
        data?.toMutableList()
    ) {
    override fun convert(
        holder: VBViewHolder<CommonCartDialogDetailItemItemDynamicItemItemBinding>,
        item: DepositInfoBean.Goods
    ) {
        holder.vb.groupPrice.visibility = View.GONE

        //商品图片
        if (!TextUtils.isEmpty(item.imgUrl)) {
            ImageUtil.showRoundPic(
                context,
                item.imgUrl,
                holder.vb.ivGoodsImg,
                8
            )
        } else {
            // Clears the image so a recycled holder does not keep the previous item's picture.
            holder.vb.ivGoodsImg.setImageDrawable(null)
        }

        //数量
        if (!TextUtils.isEmpty(item.buyNumber) && item.buyNumber.toInt() > 1) {
            holder.vb.groupNumber.visibility = View.VISIBLE
            holder.vb.tvNumber.text = "x${item.buyNumber}"
        } else {
            holder.vb.groupNumber.visibility = View.GONE
        }
    }
}
