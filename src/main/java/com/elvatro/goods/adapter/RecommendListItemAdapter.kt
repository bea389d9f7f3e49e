/*
 * Binds one goods preview inside a recommendation row: the price group is always hidden, the icon
 * is loaded with rounded corners, and a quantity badge appears only for more than one unit.
 */
package com.elvatro.goods.adapter

import android.text.TextUtils
import android.view.View
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.image.GlideApp
import com.elvatro.common.databinding.CommonCartDialogDetailItemItemDynamicItemItemBinding
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.goods.entity.RecommendGoodsListBean

class
RecommendListItemAdapter(data: MutableList<RecommendGoodsListBean.RecommendList.GoodsList>? = null) :
    BaseBindingAdapter<CommonCartDialogDetailItemItemDynamicItemItemBinding, RecommendGoodsListBean.RecommendList.GoodsList>(
        data
    ) {
    override fun convert(
        holder: VBViewHolder<CommonCartDialogDetailItemItemDynamicItemItemBinding>,
        item: RecommendGoodsListBean.RecommendList.GoodsList
    ) {
        holder.vb.groupPrice.visibility = View.GONE
        // With an empty icon, the image is cleared and the count hidden, so the recycled holder's
        // earlier values do not remain.
        if (!TextUtils.isEmpty(item.goodsDetail.icon)) {
            val picUrl: String = item.goodsDetail.icon
            ImageUtil.showRoundPic(context, picUrl, holder.vb.ivGoodsImg, 8)
            // skuNum is read as a numeric string, and an empty value or one of 1 or less hides the
            // badge. Example: "3" shows "x3", while "1" hides it.
            if (TextUtils.isEmpty(item.skuNum) || item.skuNum.toInt() <= 1) {
                holder.vb.groupNumber.setVisibility(View.GONE)
            } else {
                holder.vb.groupNumber.setVisibility(View.VISIBLE)
                holder.vb.tvNumber.setText("x" + item.skuNum)
            }
        } else {
            // Clearing through Glide cancels any load still pending for this view, so a late
            // result cannot land on the reused holder.
            GlideApp.with(context).clear(holder.vb.ivGoodsImg)
            holder.vb.ivGoodsImg.setImageDrawable(null)
            holder.vb.groupNumber.setVisibility(View.GONE)
        }
    }
}
