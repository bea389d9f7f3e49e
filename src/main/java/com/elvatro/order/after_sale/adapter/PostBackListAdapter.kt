/*
 * Binds one after-sale post-back record per row: service number, apply time, type word, a
 * horizontal strip of thumbnails and a check mark. Tapping a row flips that record's isCheck and
 * redraws only that row. The other records keep their own flags, so several rows can be checked at
 * once.
 */
package com.elvatro.order.after_sale.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.luck.picture.lib.utils.DensityUtil
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.visible
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.order.databinding.OrderAfterSalePostBackItemBinding
import com.elvatro.order.entity.AfterSalePostBackEntity

class PostBackListAdapter(
    data: MutableList<AfterSalePostBackEntity.ExtendsEntity>? = null
) : BaseBindingAdapter<OrderAfterSalePostBackItemBinding, AfterSalePostBackEntity.ExtendsEntity>(data) {
    override fun convert(
        holder: VBViewHolder<OrderAfterSalePostBackItemBinding>,
        item: AfterSalePostBackEntity.ExtendsEntity
    ) {
        with(holder.vb) {
            tvServiceId.text = "服务编号：" + item.aftersalesNo
            tvApplyTime.text = "申请时间：" + item.createdAt
            tvType.text = item.asTypeWord
            // Rows are recycled, so the thumbnails of a previously bound record must be removed
            // first or they would pile up.
            llContainer.removeAllViews()
            item.images?.forEach {
                // Null or empty image URLs are skipped, so the strip can be empty.
                if (!it.isNullOrEmpty()) {
                    val img = ImageView(context)
                    val layoutParams =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    // Fixed 64dp squares replace the WRAP_CONTENT size, with a 2dp margin on every
                    // side.
                    layoutParams.width = DensityUtil.dip2px(context, 64f)
                    layoutParams.height = DensityUtil.dip2px(context, 64f)
                    layoutParams.setMargins(2.dp2px, 2.dp2px, 2.dp2px, 2.dp2px)
                    img.layoutParams = layoutParams
                    ImageUtil.showPic(context, it, img)
                    llContainer.addView(img)
                }
            }
            ivCheck.visible(item.isCheck)
        }
        // The listener is replaced on every bind so it captures the current item. getItemPosition
        // finds that item's present position, so the correct row is redrawn.
        holder.itemView.setOnClickListener {
            item.isCheck = !item.isCheck
            notifyItemChanged(getItemPosition(item))
            ClickTracker.trackViewOnClick(it)
        }
    }

}
