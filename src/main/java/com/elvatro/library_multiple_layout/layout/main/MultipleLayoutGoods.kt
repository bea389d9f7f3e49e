/*
 * Fills one product card in a two-column list from a CommodityBean, using the item-provider
 * pattern of the BRVAH adapter library: the adapter picks this provider by view type, inflates the
 * layout and calls convert on each bind. Rows are recycled, so most views are explicitly shown or
 * hidden on both sides of each condition to keep an earlier product's content from showing
 * through. The title's leading badge is loaded asynchronously with Glide, and the pending request
 * is kept as a view tag so the next bind can cancel it. Items that are not a CommodityBean leave
 * the row untouched.
 */
package com.elvatro.library_multiple_layout.layout.main

import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.ext.getDp2px
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.default_
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.ext.pricesSizeShowUp
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.visible
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.widget.MaxFlowLayout
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.core.image.GlideApp
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.main.CommodityBean

/**
 * 一行两列布局
 */
class MultipleLayoutGoods : BaseItemProvider<BaseMultipleLayoutBean>() {

    /**
     * Both ids are reported through the adapter's child-click listener, so a handler can tell a
     * tap on the whole card from a tap on the brand-festival label by the clicked view's id.
     */
    init {
        addChildClickViewIds(R.id.clItemGoodsListRoot)
        addChildClickViewIds(R.id.tvBrandName)
    }

    /**
     * Items whose type equals this constant are routed to this provider; it must match the type
     * the data items report.
     */
    override val itemViewType: Int get() {
        return MultipleLayoutItemType.MULTIPE_LAYOUT_GOODS
    }

    override val layoutId: Int get() {
        return R.layout.multiplelayout_item_goods_one_row_two_column
    }

    /**
     * Runs on every bind, often with views still holding the previous product's state, so each
     * branch below sets visibility and content both ways.
     */
    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        if (item is CommodityBean) {
            helper.getView<ConstraintLayout>(R.id.clItemGoodsListRoot)
                .setBackgroundResource(R.drawable.common_bg_corners_10dp_solid_shape_ffffff)
            helper.getView<View>(R.id.viewBottomLine)
                .apply {
                    visibility = View.VISIBLE
                }

            helper.getView<ImageView>(R.id.ivItemGoodsListBg)
                .apply {
                    visibility = View.VISIBLE
                }
            // TextUtils.isEmpty is true for null as well as "", so a missing icon falls back to
            // the bundled default picture. Both paths round only the top corners by 10dp, so the
            // image fits the card's rounded top edge.
            if (!TextUtils.isEmpty(item.unitData.icon)) {
                ImageUtil.showRoundPic(
                    context,
                    item.unitData.icon,
                    helper.getView(R.id.ivItemGoodsListBg),
                    radiusLeftTop_dp = 10, radiusRightTop_dp = 10, radiusLeftBottom_dp = 0, radiusRightBottom_dp = 0
                )
            } else {
                ImageUtil.showRoundPic(
                    context,
                    R.drawable.common_ic_goods_def,
                    helper.getView(R.id.ivItemGoodsListBg),
                    radiusLeftTop_dp = 10, radiusRightTop_dp = 10, radiusLeftBottom_dp = 0, radiusRightBottom_dp = 0
                )
            }

            // The banner overlay is shown only when a URL is present and is hidden otherwise, so a
            // recycled row does not keep an old banner.
            if (!TextUtils.isEmpty(item.unitData.goodsIconBanner)) {
                helper.getView<ImageView>(R.id.ivItemGoodsListBgHuoDong).visibility = View.VISIBLE
                ImageUtil.showRoundPic(
                    context,
                    item.unitData.goodsIconBanner,
                    helper.getView(R.id.ivItemGoodsListBgHuoDong),
                    radiusLeftTop_dp = 10, radiusRightTop_dp = 10, radiusLeftBottom_dp = 0, radiusRightBottom_dp = 0
                )
            } else {
                helper.getView<ImageView>(R.id.ivItemGoodsListBgHuoDong).visibility = View.GONE
            }

            // The title style and text are reset on every bind, before any badge is added to it
            // asynchronously below.
            helper.getView<TextView>(R.id.tvItemGoodsListTitle).maxLines = 2
            helper.getView<TextView>(R.id.tvItemGoodsListTitle).typeface = Typeface.DEFAULT_BOLD
            helper.getView<TextView>(R.id.tvItemGoodsListTitle).text = item.unitData.goodsName
            helper.getView<TextView>(R.id.tvItemGoodsListTitle).textSize = 13f
            (helper.getView<TextView>(R.id.tvItemGoodsListTitle).getTag(R.id.tvItemGoodsListTitle) as? CustomTarget<*>)?.let { GlideApp.with(context).clear(it) }
            // The line above cancels any Glide load still pending from this view's previous bind,
            // found through the view tag, so a late bitmap cannot put a badge on the wrong
            // product's title. Only the first entry of aIcon is used.
            if (item.unitData.aIcon.size > 0) {
                // The returned target is stored on the title view under its own id, which is how
                // the next bind finds it and clears it.
                GlideApp.with(context).asBitmap().dontAnimate()
                    .load(item.unitData.aIcon[0]).into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // The badge keeps its aspect ratio at a fixed 15dp height. For
                            // example, a 60×30 bitmap gives a ratio of 2.0; if 15dp is 45px, the
                            // width becomes 90px.
                            val ratio = resource.width.toFloat() / resource.height.toFloat()
                            val containerHeight = 15.getDp2px()  //设置固定高度
                            val containerWidth = containerHeight * ratio  //根据宽高比动态换算宽度
                            val tagConfig = TagConfig(Type.TEXT_IMAGE).apply {
                                setImageBitmap(resource)
                                setDrawableZoomType(1)
                                setImageHeight(containerHeight)  //设置图片高
                                setImageWidth(containerWidth.toInt()) //设置图片宽 根据宽高比动态换算
                                setTextMarginImage(2.getDp2px())
                                // Position 0 puts the badge before the first character of the
                                // title.
                                setPosition(0)
                            }
                            // Runs when the bitmap arrives, so it decorates the title text set
                            // earlier in this bind.
                            helper.getView<TextView>(R.id.tvItemGoodsListTitle)
                                .addTag(tagConfig = tagConfig)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                    }).also { helper.getView<TextView>(R.id.tvItemGoodsListTitle).setTag(R.id.tvItemGoodsListTitle, it) }
            }

            // The spec line is collapsed with GONE rather than left empty, so it takes no space
            // when there is no model.
            if (!TextUtils.isEmpty(item.unitData.model)) {
                helper.getView<TextView>(R.id.tvItemGoodsListSpec).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tvItemGoodsListSpec).text = item.unitData.model
            } else {
                helper.getView<TextView>(R.id.tvItemGoodsListSpec).visibility = View.GONE
            }

            //品牌节
            val brandFestName = item.unitData.brandFestName.isNotNullOrEmpty()
            // When a brand-festival name exists, a 14dp arrow is appended to it. setPosition takes
            // the name's length, so for "ABC" the arrow goes after the third character, at the end
            // of the text.
            if (brandFestName) {
                helper.getView<View>(R.id.tvBrandName).visible()
                val view = helper.getView<TextView>(R.id.tvBrandName)
                view.text = item.unitData.brandFestName
                val tagConfig: TagConfig = TagConfig(Type.IMAGE).apply {
                    setImageResource(com.elvatro.common.R.drawable.common_arrow_right_ff9100)
                    setDrawableZoomType(1)
                    setImageHeight(14.getDp2px())  //设置图片高
                    setImageWidth(14.getDp2px()) //设置图片宽
                    setTextMarginImage(4.getDp2px())
                    setPosition(item.unitData.brandFestName.length)
                }
                view.addTag(tagConfig = tagConfig)
            } else {
                helper.getView<View>(R.id.tvBrandName).gone()
            }

            // A non-empty addText replaces the whole price block (clNotAddText). Everything from
            // here to the end of the else branch is bound only when addText is empty, so those
            // views keep older values while they are hidden.
            if (item.unitData.addText.isNotNullOrEmpty()) {
                helper.getView<TextView>(R.id.tvAddText).text = item.unitData.addText
                helper.getView<View>(R.id.tvAddText).visible()
                helper.getView<View>(R.id.clNotAddText).gone()
            } else {
                helper.getView<View>(R.id.tvAddText).gone()
                helper.getView<View>(R.id.clNotAddText).visible()
                // The text is always assigned, but the tip is visible only when floorPriceTips is
                // non-empty.
                helper.getView<TextView>(R.id.tvFloorPriceTipsRight).text =
                    item.unitData.floorPriceTips
                helper.getView<View>(R.id.tvFloorPriceTipsRight)
                    .visible(item.unitData.floorPriceTips.isNotNullOrEmpty())

                // Sales heat appears only when saleQuantity parses to a positive number. For
                // example, "0" hides it and "12" shows it. The text displayed is newSaleQuantity,
                // not the raw count.
                if (item.unitData.saleQuantity.isNotNullOrEmpty() && item.unitData.saleQuantity.default_("0").toLong() > 0) {
                    helper.getView<TextView>(R.id.tvHeat).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.tvHeat).text = item.unitData.newSaleQuantity
                } else {
                    helper.getView<TextView>(R.id.tvHeat).visibility = View.GONE
                }

                // The flow layout is emptied first and then gets one inflated icon view per bIcon
                // URL. Without removeAllViews, a reused row would append these icons to the
                // previous product's icons.
                if (item.unitData.bIcon.size > 0) {
                    helper.getView<MaxFlowLayout>(R.id.flowItemGoodsListTag)
                        .visibility = View.VISIBLE
                    helper.getView<MaxFlowLayout>(R.id.flowItemGoodsListTag).removeAllViews()
                    for (i in 0 until item.unitData.bIcon.size) {
                        val view = View.inflate(context, R.layout.common_icon_item, null)
                        val image = view.findViewById<View>(R.id.ivIcon) as ImageView

                        ImageUtil.showPic(
                            context,
                            item.unitData.bIcon[i],
                            image,
                            14.getDp2px().toFloat()
                        )
                        helper.getView<MaxFlowLayout>(R.id.flowItemGoodsListTag).addView(view)
                    }
                } else {
                    helper.getView<MaxFlowLayout>(R.id.flowItemGoodsListTag).removeAllViews()
                    helper.getView<MaxFlowLayout>(R.id.flowItemGoodsListTag)
                        .visibility = View.GONE
                }
                // Empty skuNum, or a value of 1 or less, is treated as a single specification: the
                // price is shown together with its unit. A non-empty priceTips selects the
                // pricesSizeShowUp variant, which takes the extra size argument of 12.
                if (TextUtils.isEmpty(item.unitData.skuNum) || item.unitData.skuNum.toInt() <= 1) {
                    if (item.unitData.priceTips.length > 0) {
                        helper.getView<TextView>(R.id.tvItemGoodsListPrice).text =
                            item.unitData.discountPrice.pricesSizeShowUp(
                                14,
                                18,
                                14,
                                12,
                                com.elvatro.common.R.color.common_f40f0f,
                                com.elvatro.common.R.color.common_f40f0f,
                                com.elvatro.common.R.color.common_f40f0f
                            )
                    } else {
                        helper.getView<TextView>(R.id.tvItemGoodsListPrice).text =
                            item.unitData.discountPrice.pricesSizeShow(
                                14, 18, 14,
                                com.elvatro.common.R.color.common_f40f0f,
                                com.elvatro.common.R.color.common_f40f0f,
                                com.elvatro.common.R.color.common_f40f0f
                            )

                    }
                    helper.getView<TextView>(R.id.tvItemGoodsListPriceUnit).visibility = View.VISIBLE
                    // Shows the unit after a slash, for example "/box" when unitName is "box".
                    helper.getView<TextView>(R.id.tvItemGoodsListPriceUnit).text =
                        "/" + item.unitData.unitName
                } else {
                    // With more than one SKU, for example skuNum "3", the pricesSizeShowUp variant
                    // is always used and the unit label is hidden.
                    helper.getView<TextView>(R.id.tvItemGoodsListPrice).text =
                        item.unitData.discountPrice.pricesSizeShowUp(
                            14,
                            18,
                            14,
                            12,
                            com.elvatro.common.R.color.common_f40f0f,
                            com.elvatro.common.R.color.common_f40f0f,
                            com.elvatro.common.R.color.common_f40f0f
                        )
                    helper.getView<TextView>(R.id.tvItemGoodsListPriceUnit).visibility = View.GONE
                }

                // The price tag icon is hidden when there is no URL, for the same recycling reason
                // as the banner above.
                if (!TextUtils.isEmpty(item.unitData.priceIcon)) {
                    helper.getView<ImageView>(R.id.ivItemGoodsListPriceTag).visibility = View.VISIBLE
                    ImageUtil.showPic(
                        context,
                        item.unitData.priceIcon,
                        helper.getView(R.id.ivItemGoodsListPriceTag),
                        12.getDp2px().toFloat()
                    )
                } else {
                    helper.getView<ImageView>(R.id.ivItemGoodsListPriceTag).visibility = View.GONE
                }
                // Coupon icons are built the same way as the bIcon tags: the layout is cleared,
                // then one inflated 14dp icon view is added per entry.
                if (item.unitData.cIcon.size > 0) {
                    helper.getView<MaxFlowLayout>(R.id.flowItemGoodsListTicket)
                        .visibility = View.VISIBLE
                    helper.getView<MaxFlowLayout>(R.id.flowItemGoodsListTicket).removeAllViews()
                    for (i in 0 until item.unitData.cIcon.size) {
                        val view = View.inflate(context, R.layout.common_icon_item, null)
                        val image = view.findViewById<View>(R.id.ivIcon) as ImageView
                        ImageUtil.showPic(
                            context,
                            item.unitData.cIcon[i],
                            image,
                            14.getDp2px().toFloat()
                        )
                        helper.getView<MaxFlowLayout>(R.id.flowItemGoodsListTicket).addView(view)
                    }
                } else {
                    helper.getView<MaxFlowLayout>(R.id.flowItemGoodsListTicket).removeAllViews()
                    helper.getView<MaxFlowLayout>(R.id.flowItemGoodsListTicket)
                        .visibility = View.GONE
                }
            }
        }

    }

}
