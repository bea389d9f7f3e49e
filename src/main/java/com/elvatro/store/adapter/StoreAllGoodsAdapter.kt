/*
 * Binds search-goods entries to a two-column grid card: a rounded main image with an optional
 * banner overlay, a stock notice, a title that can carry a leading image tag, a spec line, and
 * either a plain text block or a price, tag and cart section. Tapping the main image opens goods
 * details with the item's skuId and traceId. Rows are recycled, so every optional view is
 * explicitly shown or hidden and the icon containers are emptied before refilling. The Glide
 * target for the title tag is kept on the title view so the next bind can cancel it first.
 */
package com.elvatro.store.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.ext.pricesSizeShowUp
import com.elvatro.common.ext.visible
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.core.image.GlideApp
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.search.SearchGoodsBean
import com.elvatro.library_multiple_layout.databinding.MultiplelayoutItemGoodsOneRowTwoColumnBinding

class StoreAllGoodsAdapter(data: MutableList<SearchGoodsBean.SearchGoodsAllBean>? = null) :
    BaseBindingAdapter<MultiplelayoutItemGoodsOneRowTwoColumnBinding, SearchGoodsBean.SearchGoodsAllBean>(data) {


    init {

        // Registers the cart icon as a child-click view, so taps on it are reported through the
        // adapter's child-click callback rather than handled in convert.
        addChildClickViewIds(R.id.ivItemGoodsListCart)
    }


    override fun convert(
        holder: VBViewHolder<MultiplelayoutItemGoodsOneRowTwoColumnBinding>,
        item: SearchGoodsBean.SearchGoodsAllBean
    ) {

        // Set again on every bind so the lambda captures this row's item and not the one the
        // recycled holder showed before.
        holder.vb.ivItemGoodsListBg.clickNoRepeat {
            ARouter.getInstance().build("/goods/GoodsDetailsActivity")
                .withString("goodsId", item.skuId)
                .withString("traceId",item.traceId)
                .navigation()
        }

        ImageUtil.showRoundPic(context,item.icon, holder.vb.ivItemGoodsListBg,10)
        // The banner and the disabled group below both have explicit else branches; without them a
        // recycled row would keep the previous item's banner or stock notice.
        if (!TextUtils.isEmpty(item.goodsIconBanner)) {
            holder.vb.ivItemGoodsListBgHuoDong.visibility = View.VISIBLE
            ImageUtil.showRoundPic(
                context,
                item.goodsIconBanner,
                holder.vb.ivItemGoodsListBgHuoDong,
                10,
            )
        } else {
            holder.vb.ivItemGoodsListBgHuoDong.visibility = View.GONE
        }
        if (item.stockWord.isNotNullOrEmpty()) {
            holder.vb.groupItemGoodsListDisable.visibility = View.VISIBLE
            holder.vb.tvItemGoodsListDisable.text = item.stockWord
        } else {
            holder.vb.groupItemGoodsListDisable.visibility = View.GONE
        }

        // Plain text is set first; the image tag is added later, from the Glide callback, once the
        // bitmap arrives.
        holder.vb.tvItemGoodsListTitle.text = item.goodsName
        (holder.vb.tvItemGoodsListTitle.getTag(R.id.tvItemGoodsListTitle) as? CustomTarget<*>)?.let { GlideApp.with(context).clear(it) }
        // Only the first aIcon entry is used as the title tag.
        if (item.aIcon.size > 0) {
            GlideApp.with(context).asBitmap()
                .dontAnimate()
                .load(item.aIcon[0])
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?,
                    ) {
                        // Scale the tag image to a fixed height, keeping its aspect ratio
                        val scale: Float = resource.width.toFloat() / resource.height
                        var imgHeight: Int = 15
                        val imgWidth: Float = scale * imgHeight.dp2px
                        val tagConfig = TagConfig(Type.TEXT_IMAGE)
                        tagConfig.imageBitmap = resource
                        tagConfig.drawableZoomType = 1
                        tagConfig.imageHeight = imgHeight.dp2px
                        // The float width is truncated, not rounded, when converted to pixels.
                        tagConfig.imageWidth = imgWidth.toInt()
                        tagConfig.textMarginImage = 2.dp2px
                        tagConfig.position = 0
                        holder.vb.tvItemGoodsListTitle.addTag(tagConfig)
                    }

                    // Left empty because no placeholder is shown and the bitmap is only held
                    // inside the TagConfig.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                }).also { holder.vb.tvItemGoodsListTitle.setTag(R.id.tvItemGoodsListTitle, it) }
        }
        if (!TextUtils.isEmpty(item.model)) {
            holder.vb.tvItemGoodsListSpec.visibility = View.VISIBLE
            holder.vb.tvItemGoodsListSpec.text = item.model
        } else {
            holder.vb.tvItemGoodsListSpec.visibility = View.GONE
        }


        // A non-empty addText takes over the lower card: it shows alone and hides clNotAddText,
        // and none of the price, tag or cart bindings below run.
        if (item.addText.isNotNullOrEmpty()) {

            holder.vb.tvAddText.text = item.addText
            holder.vb.tvAddText.visible()
            holder.vb.clNotAddText.gone()
        } else {

            holder.vb.tvAddText.gone()
            holder.vb.clNotAddText.visible()

            if (item.floorPriceTips.isNotNullOrEmpty()) {
                holder.vb.tvFloorPriceTipsRight.visibility = View.VISIBLE
                holder.vb.tvFloorPriceTipsRight.text = item.floorPriceTips
            } else {
                holder.vb.tvFloorPriceTipsRight.visibility = View.GONE
            }


            if (item.newSaleQuantity.isNotNullOrEmpty()) {
                holder.vb.tvHeat.visibility = View.VISIBLE
                holder.vb.tvHeat.text = item.newSaleQuantity
            } else {
                holder.vb.tvHeat.visibility = View.GONE
            }


            // Only the unit suffix depends on skuNum: above 1 it is hidden, while an empty skuNum
            // or a value of 1 or less shows it. In both branches the price string is chosen the
            // same way, by whether priceTips is present.
            if (!TextUtils.isEmpty(item.skuNum) && item.skuNum.toInt() > 1) {

                // With priceTips, pricesSizeShowUp is used, which takes one extra argument (0)
                // compared with pricesSizeShow; the sizes and the three colours are identical.
                if (item.priceTips.isNotNullOrEmpty()) {
                    holder.vb.tvItemGoodsListPrice.text = item.discountPrice.pricesSizeShowUp(
                        10,
                        14,
                        10,
                        0,
                        com.elvatro.common.R.color.common_f40f0f,
                        com.elvatro.common.R.color.common_f40f0f,
                        com.elvatro.common.R.color.common_f40f0f,
                    )
                } else {
                    holder.vb.tvItemGoodsListPrice.text = item.discountPrice.pricesSizeShow(
                        10,
                        14,
                        10,
                        com.elvatro.common.R.color.common_f40f0f,
                        com.elvatro.common.R.color.common_f40f0f,
                        com.elvatro.common.R.color.common_f40f0f
                    )
                }
                holder.vb.tvItemGoodsListPriceUnit.visibility = View.GONE
            } else {
                if (item.priceTips.isNotNullOrEmpty()) {
                    holder.vb.tvItemGoodsListPrice.text = item.discountPrice.pricesSizeShowUp(
                        10,
                        14,
                        10,
                        0,
                        com.elvatro.common.R.color.common_f40f0f,
                        com.elvatro.common.R.color.common_f40f0f,
                        com.elvatro.common.R.color.common_f40f0f,
                    )
                } else {
                    holder.vb.tvItemGoodsListPrice.text = item.discountPrice.pricesSizeShow(
                        10,
                        14,
                        10,
                        com.elvatro.common.R.color.common_f40f0f,
                        com.elvatro.common.R.color.common_f40f0f,
                        com.elvatro.common.R.color.common_f40f0f
                    )
                }
                holder.vb.tvItemGoodsListPriceUnit.visibility = View.VISIBLE
                // For example, unitName "box" gives "/box" beside the price.
                holder.vb.tvItemGoodsListPriceUnit.text = "/${item.unitName}"
            }
            if (!TextUtils.isEmpty(item.priceIcon)) {
                holder.vb.ivItemGoodsListPriceTag.visibility = View.VISIBLE
                // The price tag icon is loaded at 12dp, while the flow icons below use 14dp.
                ImageUtil.showPic(
                    context,
                    item.priceIcon,
                    holder.vb.ivItemGoodsListPriceTag,
                    12.dp2px
                )
            } else {
                holder.vb.ivItemGoodsListPriceTag.visibility = View.GONE
            }

            if (item.bIcon.size > 0) {
                holder.vb.flowItemGoodsListTag.visibility = View.VISIBLE
                // Cleared before refilling because a recycled row's container still holds the
                // previous item's icons; each icon inflates common_icon_item with no parent and is
                // then added in list order.
                holder.vb.flowItemGoodsListTag.removeAllViews()
                for (i in 0 until item.bIcon.size) {
                    val flowIcon = View.inflate(context, R.layout.common_icon_item, null)
                    flowIcon.findViewById<ImageView>(R.id.ivIcon).let {
                        ImageUtil.showPic(context, item.bIcon[i], it, 14.dp2px)
                    }
                    holder.vb.flowItemGoodsListTag.addView(flowIcon)
                }
            } else {
                holder.vb.flowItemGoodsListTag.visibility = View.GONE
                // Also cleared when hidden, so views from an earlier item are not kept in a gone
                // container.
                holder.vb.flowItemGoodsListTag.removeAllViews()
            }

            // Same inflate-and-load loop as the bIcon row, filled from cIcon into the ticket
            // container.
            if (item.cIcon.size > 0) {
                holder.vb.flowItemGoodsListTicket.visibility = View.VISIBLE
                holder.vb.flowItemGoodsListTicket.removeAllViews()
                for (i in 0 until item.cIcon.size) {
                    val flowIcon = View.inflate(context, R.layout.common_icon_item, null)
                    flowIcon.findViewById<ImageView>(R.id.ivIcon).let {
                        ImageUtil.showPic(context, item.cIcon[i], it, 14.dp2px)
                    }
                    holder.vb.flowItemGoodsListTicket.addView(flowIcon)
                }
            } else {
                holder.vb.flowItemGoodsListTicket.visibility = View.GONE
                holder.vb.flowItemGoodsListTicket.removeAllViews()
            }

            // Reset to visible on every bind in this branch, since the cart icon is part of the
            // price section that addText replaces.
            holder.vb.ivItemGoodsListCart.visibility = View.VISIBLE
            if (item.addNum > 0) {
                holder.vb.tvItemGoodsListCartNum.visibility = View.VISIBLE
                // Counts are capped for display: 150 shows "99+", 5 shows "5", and 0 or a negative
                // count hides the badge.
                if (item.addNum > 99) {

                    holder.vb.tvItemGoodsListCartNum.text = "99+"
                } else {

                    holder.vb.tvItemGoodsListCartNum.text = item.addNum.toString()
                }
            } else {
                holder.vb.tvItemGoodsListCartNum.visibility = View.GONE
            }

        }

    }

}
