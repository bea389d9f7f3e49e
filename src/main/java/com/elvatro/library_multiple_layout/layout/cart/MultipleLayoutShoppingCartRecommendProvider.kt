/*
 * Binds a recommended-goods card in the shopping cart list of a multi-type adapter. The adapter
 * picks this provider by itemViewType, inflates layoutId and calls convert for each item, and
 * convert skips any item that is not a CartRecommendBean. convert fills the picture, the banner,
 * the title with an optional leading icon, the spec line and the brand line. It then shows either
 * a single addText line or a block with sale count, tag icons, price, price tag and coupon icons.
 * Holders are recycled, so each bind shows, hides or empties its views, and the title icon's
 * pending Glide target is kept on the title view so the next bind can cancel it.
 */
package com.elvatro.library_multiple_layout.layout.cart

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.ext.getDp2px
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.ext.pricesSizeShowUp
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
import com.elvatro.library_multiple_layout.bean.cart.CartRecommendBean

/**
 * 功能描述： 购物车的推荐商品
 */
internal class MultipleLayoutShoppingCartRecommendProvider :
    BaseItemProvider<BaseMultipleLayoutBean>() {

    /**
     * Registers these ids for the adapter's child-click handling, so taps on the card areas and on
     * the brand line reach the adapter's child click listener.
     */
    init {
        addChildClickViewIds(R.id.clGoodsView)
        addChildClickViewIds(R.id.clItemGoodsListRoot)
        addChildClickViewIds(R.id.tvBrandName)
    }

    /**
     * Must equal the type the adapter gives to cart recommendation items, or this provider is
     * never chosen for them.
     */
    override val itemViewType: Int get() {
        return MultipleLayoutItemType.MULTIPE_LAYOUT_CART_RECECOMMEND
    }

    override val layoutId: Int get() {
        return R.layout.multiplelayout_item_goods_one_row_two_column
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        // Any other bean type that arrives here leaves the holder as it is.
        if (item !is CartRecommendBean) return

        ImageUtil.showRoundPic(
            context,
            item.icon,
            helper.getView(R.id.ivItemGoodsListBg),
            8
        )

        // With no banner the overlay view is hidden, so a recycled holder does not keep the
        // previous item's banner.
        if (TextUtils.isEmpty(item.goodsIconBanner)) {
            helper.getView<ImageView>(R.id.ivItemGoodsListBgHuoDong).visibility =
                View.GONE
        } else {
            helper.getView<ImageView>(R.id.ivItemGoodsListBgHuoDong).visibility =
                View.VISIBLE
            ImageUtil.showRoundPic(
                context,
                item.goodsIconBanner, helper.getView(R.id.ivItemGoodsListBgHuoDong), 8
            )
        }

        //标题
        helper.getView<TextView>(R.id.tvItemGoodsListTitle).text = item.goodsName
        (helper.getView<TextView>(R.id.tvItemGoodsListTitle).getTag(R.id.tvItemGoodsListTitle) as? CustomTarget<*>)?.let { GlideApp.with(context).clear(it) }
        // The line above cancels the Glide target that an earlier bind stored on the title, so a
        // late bitmap meant for another item cannot add its tag to this title. Only the first
        // aIcon entry is loaded, and the new target is stored under the same tag key.
        if (item.aIcon.size > 0) {
            GlideApp.with(context)
                .asBitmap()
                .dontAnimate()
                .load(item.aIcon[0])
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // Keeps the bitmap's aspect ratio at a fixed height. For example, a 60×30
                        // bitmap gives a ratio of 2, so the width is twice 15.getDp2px().
                        val bitW = (resource.width.toFloat() / resource.height) * 15.getDp2px()
                        val tagConfig = TagConfig(Type.TEXT_IMAGE)
                        tagConfig.imageBitmap = resource
                        tagConfig.drawableZoomType = 1//  设置是否等比例缩放
                        tagConfig.imageHeight = 15.getDp2px()
                        tagConfig.imageWidth = bitW.toInt()
                        tagConfig.textMarginImage = 2.getDp2px()
                        // Position 0 puts the icon in front of the first character of the title.
                        tagConfig.position = 0

                        helper.getView<TextView>(R.id.tvItemGoodsListTitle)
                            .addTag(tagConfig)
                    }

                    // Left empty, so clearing this target does not remove a tag already added to
                    // the title.
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                }).also { helper.getView<TextView>(R.id.tvItemGoodsListTitle).setTag(R.id.tvItemGoodsListTitle, it) }
        }
        //规格型号
        if (!TextUtils.isEmpty(item.model)) {
            helper.getView<TextView>(R.id.tvItemGoodsListSpec).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tvItemGoodsListSpec).text = item.model
        } else {
            helper.getView<TextView>(R.id.tvItemGoodsListSpec).visibility = View.GONE
        }
        // The brand line appears only when brandFestName has content, and it is hidden otherwise.
        val showBrand = item.brandFestName.isNotNullOrEmpty()
        //品牌节信息
        if (showBrand) {
            helper.getView<View>(R.id.tvBrandName).visible()
            val tv = helper.getView<TextView>(R.id.tvBrandName)
            tv.text = item.brandFestName
            val tagConfig = TagConfig(Type.IMAGE)
            tagConfig.imageResource = com.elvatro.common.R.drawable.common_arrow_right_ff9100
            tagConfig.drawableZoomType = 1//  设置是否等比例缩放
            tagConfig.imageHeight = 14.getDp2px()
            tagConfig.imageWidth = 14.getDp2px()
            tagConfig.textMarginImage = 4.getDp2px()
            // This is the index just past the last character, so the arrow follows the name. A
            // 4-character name, for example, puts it at position 4.
            tagConfig.position = item.brandFestName.length
            tv.addTag(tagConfig)
        } else {
            helper.getView<View>(R.id.tvBrandName).gone()
        }
        //展示addText(另一种样式)
        if (item.addText.isNotNullOrEmpty()) {
            // A non-empty addText hides the whole clNotAddText block, and none of that block's
            // views are bound in this case. They keep what an earlier bind set but stay hidden
            // with their container.
            helper.getView<TextView>(R.id.tvAddText).text = item.addText
            helper.getView<View>(R.id.tvAddText).visible()
            helper.getView<View>(R.id.clNotAddText).gone()
        } else {
            helper.getView<View>(R.id.tvAddText).gone()
            helper.getView<View>(R.id.clNotAddText).visible()

            helper.getView<TextView>(R.id.tvFloorPriceTipsRight).text =
                item.floorPriceTips
            // The tips text is set even when empty, and the view's visibility depends on whether
            // floorPriceTips has content.
            helper.getView<View>(R.id.tvFloorPriceTipsRight)
                .visible(item.floorPriceTips.isNotNullOrEmpty())


            if (item.newSaleQuantity.isNotNullOrEmpty()) {
                helper.getView<TextView>(R.id.tvHeat).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tvHeat).text = item.newSaleQuantity
            } else {
                helper.getView<TextView>(R.id.tvHeat).visibility = View.GONE
            }
            //标签
            if (item.bIcon.size > 0) {
                helper.getView<MaxFlowLayout>(R.id.flowItemGoodsListTag).visibility =
                    View.VISIBLE

                // Removes icons left by an earlier bind, then adds one inflated common_icon_item
                // per bIcon URL, so recycled rows do not pile up tags.
                helper.getView<MaxFlowLayout>(R.id.flowItemGoodsListTag).removeAllViews()
                item.bIcon.forEachIndexed { index, s ->
                    val tvTag = View.inflate(context, R.layout.common_icon_item, null)
                    val ivIcon = tvTag.findViewById<ImageView>(R.id.ivIcon)
                    ImageUtil.showPic(context, item.bIcon[index], ivIcon, 14.getDp2px().toFloat())

                    helper.getView<MaxFlowLayout>(R.id.flowItemGoodsListTag)
                        .addView(tvTag)
                }
            } else {
                helper.getView<MaxFlowLayout>(R.id.flowItemGoodsListTag).visibility =
                    View.GONE
                helper.getView<MaxFlowLayout>(R.id.flowItemGoodsListTag)
                    .removeAllViews()
            }

            //价格
            if (item.skuNum > 1) {
                // With more than one SKU the price uses pricesSizeShowUp and the unit is hidden.
                // For example, skuNum 3 shows no "/unit" suffix.
                helper.getView<TextView>(R.id.tvItemGoodsListPrice).text =
                    item.discountPrice.pricesSizeShowUp(
                        12, 16, 12, 12,
                        com.elvatro.common.R.color.common_f40f0f,
                        com.elvatro.common.R.color.common_f40f0f,
                        com.elvatro.common.R.color.common_f40f0f
                    )
                helper.getView<TextView>(R.id.tvItemGoodsListPriceUnit).visibility =
                    View.GONE
            } else {
                // With one SKU or fewer, a non-empty priceTips selects pricesSizeShowUp with four
                // size arguments, and an empty one selects pricesSizeShow with three. Both cases
                // show the unit, so unitName "box" gives "/box".
                if (item.priceTips.isNotEmpty()) {
                    helper.getView<TextView>(R.id.tvItemGoodsListPrice).text =
                        item.discountPrice.pricesSizeShowUp(
                            12, 16, 12, 12,
                            com.elvatro.common.R.color.common_f40f0f,
                            com.elvatro.common.R.color.common_f40f0f,
                            com.elvatro.common.R.color.common_f40f0f
                        )
                } else {
                    helper.getView<TextView>(R.id.tvItemGoodsListPrice).text =
                        item.discountPrice.pricesSizeShow(
                            12, 16, 12,
                            com.elvatro.common.R.color.common_f40f0f,
                            com.elvatro.common.R.color.common_f40f0f,
                            com.elvatro.common.R.color.common_f40f0f
                        )
                }

                helper.getView<TextView>(R.id.tvItemGoodsListPriceUnit).visibility =
                    View.VISIBLE
                helper.getView<TextView>(
                    R.id.tvItemGoodsListPriceUnit
                ).text = "/" + item.unitName
            }
            //价签
            if (!TextUtils.isEmpty(item.priceIcon)) {
                // The price tag image shows only for a non-empty priceIcon and is hidden
                // otherwise.
                helper.getView<ImageView>(R.id.ivItemGoodsListPriceTag).visibility =
                    View.VISIBLE
                ImageUtil.showPic(
                    context,
                    item.priceIcon,
                    helper.getView(R.id.ivItemGoodsListPriceTag), 12.getDp2px().toFloat()
                )
            } else {
                helper.getView<ImageView>(R.id.ivItemGoodsListPriceTag).visibility =
                    View.GONE
            }
            //券
            if (item.cIcon.size > 0) {
                helper.getView<MaxFlowLayout>(R.id.flowItemGoodsListTicket).visibility =
                    View.VISIBLE
                // Coupon icons use the same remove-then-add pattern as the tag row, one
                // common_icon_item per cIcon URL.
                helper.getView<MaxFlowLayout>(R.id.flowItemGoodsListTicket)
                    .removeAllViews()
                item.cIcon.forEachIndexed { index, s ->
                    val tvTag = View.inflate(context, R.layout.common_icon_item, null)
                    val ivIcon = tvTag.findViewById<ImageView>(R.id.ivIcon)
                    ImageUtil.showPic(context, item.cIcon[index], ivIcon, 14.getDp2px().toFloat())
                    helper.getView<MaxFlowLayout>(R.id.flowItemGoodsListTicket)
                        .addView(tvTag)
                }
            } else {
                helper.getView<MaxFlowLayout>(R.id.flowItemGoodsListTicket).visibility =
                    View.GONE
                // With no coupons the layout is hidden and also emptied, which matches the tag row
                // above.
                helper.getView<MaxFlowLayout>(R.id.flowItemGoodsListTicket)
                    .removeAllViews()
            }
        }
    }

}
