/*
 * Binds deposit sub-order rows. Each row always uses the single-goods layout and shows the first
 * entry of goodsList, plus the order number, status word, creation time and a summary amount.
 * Holders are recycled, so every optional view is explicitly shown or hidden on each bind, and
 * Glide requests and dynamically added tag views are cleared. This keeps anything from carrying
 * over from a previous item. The index field, set from outside before binding, picks the deposit
 * price color for every row. Images are loaded through ImageUtil and GlideApp, and prices are
 * formatted with pricesSizeShow.
 */
package com.elvatro.deposit.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.elvatro.common.R
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.ext.visible
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.core.image.GlideApp
import com.elvatro.deposit.databinding.DepositListItemBinding
import com.elvatro.deposit.entity.DepositSubListBean

class DepositSubListAdapter(data: MutableList<DepositSubListBean.List>? = null) : BaseBindingAdapter<DepositListItemBinding, DepositSubListBean.List>(data) {



    /**
     * Selects the deposit price color for all rows. A value of 0 gives red common_f40f0f; any
     * other value, including the default -1, gives grey common_757575.
     */
    var index  = -1

    override fun convert(holder: VBViewHolder<DepositListItemBinding>, item: DepositSubListBean.List) {
        // The multi-goods include is hidden and the single-goods include is shown unconditionally,
        // so rows bound here never use the multi-goods layout.
        holder.vb.includeMoreGoods.root.visible(false)
        holder.vb.includeOneGoods.root.visible(true)
        holder.vb.includeOneGoods.viewEmptys.visible(false)
        // INVISIBLE rather than GONE hides the divider while keeping its space in the layout.
        holder.vb.includeOneGoods.viewLine.visibility = View.INVISIBLE
        holder.vb.ivOrderNumberArrow.visible(true)

        holder.vb.tvOrderNumber.text = item.depSubNo
        // Reads goodsList[0] without a size check, so each item must carry at least one goods
        // entry.
        if (!TextUtils.isEmpty(item.goodsList[0].icon)) {
            val icon: String? = item.goodsList[0].icon
            val ivGoodsImg = holder.vb.includeOneGoods.ivGoodsImg
            ImageUtil.showRoundPic(context, icon!!, ivGoodsImg, 8)
        } else {
            // Clearing the Glide request and the drawable stops a recycled ImageView from showing,
            // or later receiving, the previous row's picture.
            GlideApp.with(context).clear(holder.vb.includeOneGoods.ivGoodsImg)
            holder.vb.includeOneGoods.ivGoodsImg.setImageDrawable(null)
        }

        holder.vb.includeOneGoods.tvGoodsName.apply {
            text = item.goodsList[0].goodsName
            if (item.goodsList[0].aIcon.isNotEmpty()) {
                // The first aIcon entry is loaded as a bitmap and added as an image tag to the
                // name text, after the name has been set.
                GlideApp.with(context)
                    .asBitmap()
                    .load(item.goodsList[0].aIcon[0])
                    .into(object : CustomViewTarget<TextView, Bitmap?>(this@apply) {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                            // Keeps the icon's aspect ratio at a fixed 15dp height. For example, a
                            // 60x20 bitmap gives a ratio of 3, so the width becomes 45dp converted
                            // to pixels and truncated by toInt.
                            val ratio = resource.width / resource.height.toFloat()
                            val w = 15.dp2px * ratio


                            addTag(TagConfig(Type.IMAGE).apply {
                                imageBitmap = resource
                                drawableZoomType = 1
                                imageHeight = 15.dp2px
                                imageWidth = w.toInt()
                                textMarginImage = 2.dp2px
                                // Position 0 places the tag ahead of the goods name text.
                                position = 0
                            })
                        }

                        // A failed or cleared load leaves the name text as plain text with no tag
                        // added.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                        }

                        override fun onResourceCleared(placeholder: Drawable?) {
                        }
                    })
            } else {
                // Cancels any tag load still pending for this recycled TextView, so a late bitmap
                // from an earlier item is not added to this name.
                GlideApp.with(context).clear(this)
            }
        }


        holder.vb.includeOneGoods.tvGoodsSpec.text = item.goodsList[0].specification
        holder.vb.includeOneGoods.tvGoodsSpec.visible(!TextUtils.isEmpty(item.goodsList[0].specification))
        // These are resource ids passed to pricesSizeShow; the text colors set just below resolve
        // the same red or grey choice through getColor.
        val priceColor = if (index == 0) R.color.common_f40f0f else R.color.common_757575
        if (index == 0){
            holder.vb.includeOneGoods.tvPrice.setTextColor(context.getColor(R.color.common_f40f0f))
            holder.vb.includeOneGoods.tvPriceTag.setTextColor(context.getColor(R.color.common_f40f0f))
        }else{
            holder.vb.includeOneGoods.tvPrice.setTextColor(context.getColor(R.color.common_757575))
            holder.vb.includeOneGoods.tvPriceTag.setTextColor(context.getColor(R.color.common_757575))
        }
        // An empty depositAmount hides the price and its tag as INVISIBLE, keeping their space,
        // rather than GONE.
        if (!TextUtils.isEmpty(item.goodsList[0].depositAmount)) {
            holder.vb.includeOneGoods.tvPrice.visibility = View.VISIBLE
            holder.vb.includeOneGoods.tvPriceTag.visibility = View.VISIBLE
            holder.vb.includeOneGoods.tvPrice.text = pricesSizeShow(
                    item.goodsList[0].depositAmount,12, 16,
                    13, priceColor, priceColor, priceColor, tagBold = true, bigBold = true,
                    smallBold = true
            )
        } else {
            holder.vb.includeOneGoods.tvPrice.visibility = View.INVISIBLE
            holder.vb.includeOneGoods.tvPriceTag.visibility = View.INVISIBLE
        }
        if (item.goodsList[0].bIcon.size > 0) {
            holder.vb.includeOneGoods.flGoodsTag.visible()
            // Existing tag views are removed before new ones are added; otherwise each rebind
            // would append more icons to the recycled container.
            holder.vb.includeOneGoods.flGoodsTag.removeAllViews()
            for (i in item.goodsList[0].bIcon.indices) {
                // One common_icon_item view is inflated per bIcon URL, and 14.dp2px is passed to
                // showPic for each one.
                val view = View.inflate(context, com.elvatro.library_multiple_layout.R.layout.common_icon_item, null)
                val ivIcon: ImageView = view.findViewById(com.elvatro.library_multiple_layout.R.id.ivIcon)
                ImageUtil.showPic(context, item.goodsList[0].bIcon[i],ivIcon, 14.dp2px.toFloat())
                holder.vb.includeOneGoods.flGoodsTag.addView(view)
            }
        } else {
            holder.vb.includeOneGoods.flGoodsTag.gone()
            holder.vb.includeOneGoods.flGoodsTag.removeAllViews()
        }
        //动态标签
        if (!TextUtils.isEmpty(item.goodsList[0].itemPromotionIcon)) {
            holder.vb.includeOneGoods.ivDynamicTag.visibility = View.VISIBLE
            val itemPromotionIcon = item.goodsList[0].itemPromotionIcon
            ImageUtil.showPic(context, itemPromotionIcon,holder.vb.includeOneGoods.ivDynamicTag, 12.dp2px.toFloat())
        } else {
            holder.vb.includeOneGoods.ivDynamicTag.visibility = View.GONE
        }
        // The unit follows the current price, so a unitName of "box" displays "/box".
        holder.vb.includeOneGoods.tvOneGoodsPriceSpec.text = "/" + item.goodsList[0].unitName
        holder.vb.includeOneGoods.tvOneGoodsPrice.text = pricesSizeShow(
                item.goodsList[0].currentPrice, 12, 16,
                13, R.color.common_212121,R.color.common_212121,R.color.common_212121, tagBold = true, bigBold = true,
                smallBold = true
        )
        // A buyNum of 3 displays as "x3".
        holder.vb.includeOneGoods.tvGoodsNumber.text = "x" + item.goodsList[0].buyNum
        if (!TextUtils.isEmpty(item.goodsList[0].depositAmount)) {
            holder.vb.includeOneGoods.tvPrice.visibility = View.VISIBLE
            holder.vb.includeOneGoods.tvPriceTag.visibility = View.VISIBLE
            holder.vb.includeOneGoods.tvPrice.text = pricesSizeShow(
                    item.goodsList[0].depositAmount,12, 16,
                    13, priceColor, priceColor, priceColor, tagBold = true, bigBold = true,
                    smallBold = true
            )
        } else {
            holder.vb.includeOneGoods.tvPrice.visibility = View.INVISIBLE
            holder.vb.includeOneGoods.tvPriceTag.visibility = View.INVISIBLE
        }



        holder.vb.tvOrderType.text =  item.statusWord// 显示订单状态
        holder.vb.tvOrderTime.text = item.createdAt
        holder.vb.tvBalanceText.text = item.showDesc
        // The summary amount uses larger sizes (14/18/14) than the goods prices (12/16/13) and is
        // always shown in common_212121.
        holder.vb.tvBalance.text = pricesSizeShow(
                item.showAmount, 14, 18,
                14, R.color.common_212121,R.color.common_212121, R.color.common_212121,
                tagBold = true, bigBold = true, smallBold = true
        )
        // The button row, timeout name, timeout value and message are hidden on every bind, so
        // this list never shows them.
        holder.vb.llButton.visible(false)

        holder.vb.tvOutTimeName.visibility = View.GONE
        holder.vb.tvOutTime.visibility = View.GONE
        holder.vb.tvMsg.visibility = View.GONE
    }
}
