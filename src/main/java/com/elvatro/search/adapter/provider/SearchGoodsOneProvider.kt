/*
 * Binds one search-result goods row onto a one-row, one-column item layout inside a multi-type
 * adapter. convert wraps the recycled item view in its view binding and sets each part in turn:
 * image and banner, hints, store or brand line, cart badge, title with an optional leading icon,
 * and model. It then shows either the additional text or the price, tag and spec block. Because
 * rows are recycled, visibility is set on every bind, and each flow layout is emptied before it is
 * refilled. The title icon loads asynchronously into a Glide target kept as a view tag, so the
 * next bind can cancel it.
 */
package com.elvatro.search.adapter.provider

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.R
import com.elvatro.common.databinding.CommonNotarizeOrderDialogFlowlayoutItemBinding
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.getDp2px
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.invisible
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.ext.pricesSizeShowUp
import com.elvatro.common.ext.setDrawablesIcon
import com.elvatro.common.ext.setTextColorEx
import com.elvatro.common.ext.setTextEx
import com.elvatro.common.ext.setTextSizeSp
import com.elvatro.common.ext.visible
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.util.SpannableStringHelper
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.core.image.GlideApp
import com.elvatro.core.util.CalcUtil
import com.elvatro.library_multiple_layout.bean.search.SearchGoodsBean
import com.elvatro.library_multiple_layout.bean.shop.SpuSpec
import com.elvatro.library_multiple_layout.databinding.MultiplelayoutItemGoodsOneRowOneColumnBinding

/**
 * The caller supplies itemViewType and layoutId; convert assumes layoutId inflates the layout that
 * MultiplelayoutItemGoodsOneRowOneColumnBinding expects, otherwise bind throws.
 */
class SearchGoodsOneProvider(
    override val itemViewType: Int,
    override val layoutId: Int
) : BaseItemProvider<SearchGoodsBean.SearchGoodsAllBean>() {

    /**
     * A fresh binding is created over helper.itemView on every call and every view is reassigned,
     * so nothing depends on which item this holder showed before.
     */
    override fun convert(helper: BaseViewHolder, item: SearchGoodsBean.SearchGoodsAllBean) {
        MultiplelayoutItemGoodsOneRowOneColumnBinding.bind(helper.itemView).run {
            // The resource is a colour, so getDrawable yields a plain white drawable that is reset
            // on each bind.
            root.background = context.getDrawable(com.elvatro.common.R.color.common_white)
            // 多选
            ivSelect.visible(false)
            // 商品
            groupGoodsListCart.visible()
            // When icon is null or empty, the default goods drawable is shown instead, so a
            // recycled row never keeps the previous item's picture. The same default is used as
            // placeholder and error image.
            if (item.icon.isNotNullOrEmpty()) {
                ImageUtil.showRoundPic(
                    context,
                    item.icon,
                    ivGoodsImg,
                    8,
                    com.elvatro.common.R.drawable.common_ic_goods_def,
                    com.elvatro.common.R.drawable.common_ic_goods_def,
                )
            } else {
                ImageUtil.showRoundPic(context, R.drawable.common_ic_goods_def, ivGoodsImg, 8)
            }
            // The banner is loaded only when present; its visibility is set separately just below.
            if (item.goodsIconBanner.isNotNullOrEmpty()) {
                ImageUtil.showRoundPic(
                    context,
                    item.goodsIconBanner,
                    ivGoodsImgActivity,
                    8
                )
            }
            ivGoodsImgActivity.visible(item.goodsIconBanner.isNotNullOrEmpty())
            // 推荐文案
            tvPredict.setText(item.recentlyPurchased)
            // The hint's visibility follows the same field that supplies its text, so an empty
            // value hides the view instead of showing a blank line.
            tvPredict.visible(item.recentlyPurchased.isNotNullOrEmpty())
            // 商品提示文案
            viewCommonGoodsMask.visible(item.stockWord.isNotNullOrEmpty())
            // stockWord drives both the mask over the image and the presell label, so they appear
            // and disappear together.
            tvPresell.visible(item.stockWord.isNotNullOrEmpty())
            tvPresell.setText(item.stockWord)
            ivCart.visible(false)
            // 店铺名称
            if (item.storeName.isNotNullOrEmpty()) {
                // The store name is followed by " 进店" in black and set as one spanned text, with
                // the right arrow added as a drawable below.
                SpannableStringHelper(context)
                    .append(item.storeName)
                    .appendWithColor(" 进店", context.getColor(com.elvatro.common.R.color.common_black))
                    .also {
                        tvCartCollectOrderItemStore.text = it.build()
                    }
                tvCartCollectOrderItemStore
                    .setDrawablesIcon(14, 12, 3, com.elvatro.common.R.drawable.common_arrow_right_212121)
            }
            tvCartCollectOrderItemStore.visible(item.storeName.isNotNullOrEmpty())
            // 品牌角标
            if (item.storeName.isNotNullOrEmpty()) {
                tvBrandName.gone()
            } else {
                if (item.brandFestName.isNotNullOrEmpty()) {
                    // 品牌
                    tvBrandName.visible()
                    tvBrandName.text = item.brandFestName
                    // The arrow image is placed at position brandFestName.length, which is after
                    // the last character. For example, "ABC" gives position 3, so the arrow
                    // follows the text. All sizes are converted from dp to px.
                    tvBrandName.addTag(TagConfig(Type.IMAGE).apply {
                        imageResource = com.elvatro.common.R.drawable.common_arrow_right_ff9100
                        drawableZoomType = 1
                        imageHeight = 14.getDp2px()
                        imageWidth = 14.getDp2px()
                        textMarginImage = 4.getDp2px()
                        position = item.brandFestName.length
                    })
                } else {
                    tvBrandName.gone()
                }
            }
            // 加车数量角标
            viewMsgTag.invisible(item.addNum > 0)
            // The badge text comes from addNum, with 99 passed to the formatter as the maximum.
            viewMsgTag.text = CalcUtil.formatRedPointMaxNum(item.addNum, 99)
            // 商品标题
            tvGoodsTitle.text = item.goodsName
            (tvGoodsTitle.getTag(R.id.tvGoodsTitle) as? CustomTarget<*>)?.let { GlideApp.with(context).clear(it) }
            // The title text is set first, and any target stored under R.id.tvGoodsTitle is
            // cleared just above. This stops a load started for a previous item from adding its
            // icon to this row. Only the first aIcon URL is used.
            if (item.aIcon.isNotNullOrEmpty()) {
                GlideApp.with(context)
                    .asBitmap()
                    .load(item.aIcon[0])
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // The width keeps the bitmap's aspect ratio at a fixed 15dp height.
                            // For example, a 60×20 bitmap gives 15dp × 3, which is 45dp in px.
                            val width = (15.getDp2px()) * (resource.width.toFloat() / resource.height)
                            tvGoodsTitle.addTag(TagConfig(Type.TEXT_IMAGE).apply {
                                imageBitmap = resource
                                drawableZoomType = 1
                                imageHeight = 15.getDp2px()
                                imageWidth = width.toInt()
                                textMarginImage = 5.getDp2px()
                                // Position 0 puts the icon before the first character of the
                                // title.
                                position = 0
                            })
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                    }).also { tvGoodsTitle.setTag(R.id.tvGoodsTitle, it) }
            }
            // 型号
            if (item.model.isNotNullOrEmpty()) {
                // The model line is hidden when empty, so the title area shrinks.
                tvGoodsSpec.text = item.model
                tvGoodsSpec.visible()
            } else {
                tvGoodsSpec.gone()
            }

            // 附加文案
            if (item.addText.isNotNullOrEmpty()) {
                // The additional text replaces the whole normal-info block. The price, tag and
                // spec views below are bound only in the else branch.
                tvAddText.text = item.addText
                tvAddText.visible()
                clNotAddText.gone()
            } else {
                tvAddText.gone()
                // 商品正常信息
                clNotAddText.visible()
                // 底价提示
                tvFloorPriceTipsRight.text = item.floorPriceTips
                // The floor-price tip text is assigned even when empty; visibility decides whether
                // it shows.
                tvFloorPriceTipsRight.visible(item.floorPriceTips.isNotNullOrEmpty())
                // 热度
                tvHeat.visible(item.newSaleQuantity.isNotNullOrEmpty())
                if (item.newSaleQuantity.isNotNullOrEmpty()) {
                    // The heat text is set only when present; otherwise the view is just hidden.
                    tvHeat.setText(item.newSaleQuantity)
                }
                // 标签图标
                flGoodsTag.visible(item.bIcon.isNotNullOrEmpty())
                // removeAllViews comes first so that rebinding does not stack icons from earlier
                // items.
                if (item.bIcon.isNotNullOrEmpty()) {
                    flGoodsTag.removeAllViews()
                    // Each URL inflates its own flow item with no parent and shows only its image,
                    // sized to 14dp.
                    item.bIcon.forEach { url ->
                        CommonNotarizeOrderDialogFlowlayoutItemBinding.bind(
                            LayoutInflater.from(context)
                                .inflate(R.layout.common_notarize_order_dialog_flowlayout_item, null)
                        ).run {
                            ImageUtil.showPic(context, url, ivImg, (14.getDp2px()))
                            flGoodsTag.addView(root)
                        }
                    }
                }
                // 价格
                if (item.skuNumToSafeInt() > 1) {
                    // Both SKU branches format the price identically, choosing pricesSizeShowUp
                    // when priceTips exists and pricesSizeShow otherwise. The branches differ only
                    // in the unit suffix.
                    if (item.priceTips.isNotNullOrEmpty()) {
                        tvGoodsPrice.text = item.showPrice().pricesSizeShowUp(
                            f1Size = 11, f1Color = R.color.common_f40f0f, f3Color = R.color.common_f40f0f, f4Color = R.color.common_f40f0f,
                        )
                    } else {
                        tvGoodsPrice.text = item.showPrice().pricesSizeShow(
                            f1Color = R.color.common_f40f0f, f2Color = R.color.common_f40f0f, f3Color = R.color.common_f40f0f
                        )
                    }
                    // Multi-SKU goods show the spec chips instead of a unit suffix.
                    tvGoodsPriceSpec.visible(false)
                } else {
                    if (item.priceTips.isNotNullOrEmpty()) {
                        tvGoodsPrice.text = item.showPrice().pricesSizeShowUp(
                            f1Size = 11, f1Color = R.color.common_f40f0f, f3Color = R.color.common_f40f0f, f4Color = R.color.common_f40f0f,
                        )
                    } else {
                        tvGoodsPrice.text = item.showPrice().pricesSizeShow(
                            f1Color = R.color.common_f40f0f, f2Color = R.color.common_f40f0f, f3Color = R.color.common_f40f0f
                        )
                    }
                    // A single-SKU item shows the unit at 11sp. For example, unitName "箱" gives
                    // "/箱".
                    tvGoodsPriceSpec.setTextEx("/${item.unitName}").setTextSizeSp(11F).visible()
                }
                // 价格图标
                ivCommonGoodsSingleIcon.visible(item.priceIcon.isNotNullOrEmpty())
                // The price icon is requested even when priceIcon is empty; the visibility line
                // above hides the view in that case.
                ImageUtil.showPic(context, item.priceIcon, ivCommonGoodsSingleIcon, 12F.getDp2px())
                // 商品标签
                flowCommonGoodsCoupon.visible(item.cIcon.isNotNullOrEmpty())
                // Coupon icons use the same clear-then-inflate pattern as the tag icons.
                if (item.cIcon.isNotNullOrEmpty()) {
                    flowCommonGoodsCoupon.removeAllViews()
                    item.cIcon.forEach { url ->
                        CommonNotarizeOrderDialogFlowlayoutItemBinding.bind(
                            LayoutInflater.from(context)
                                .inflate(R.layout.common_notarize_order_dialog_flowlayout_item, null)
                        ).run {
                            ImageUtil.showPic(context, url, ivImg, (14.getDp2px()))
                            flowCommonGoodsCoupon.addView(root)
                        }
                    }
                }
                // 购买规格
                flowCommonGoodsSpec.visible(item.skuNumToSafeInt() > 1)
                // The chip list starts with a summary entry built from the SKU count, for example
                // 3 gives "3种可选". It then holds every specification of every spuSpec, flattened in
                // order.
                if (item.skuNumToSafeInt() > 1) {
                    val specList = mutableListOf<SpuSpec.Specifications>()
                    // 添加显示全部样式
                    specList.add(SpuSpec.Specifications(specValueText = "${item.skuNumToSafeInt()}种可选"))
                    // 拆解 SpuSpec > Specifications
                    item.spuSpecs.forEach { spuSpec ->
                        spuSpec.specifications.forEach { spec ->
                            specList.add(spec)
                        }
                    }
                    // 绘制显示
                    flowCommonGoodsSpec.removeAllViews()
                    // Each chip reuses the flow item layout used for the image tags above, so the
                    // text is shown and the image is hidden.
                    specList.forEachIndexed { index, spec ->
                        CommonNotarizeOrderDialogFlowlayoutItemBinding.bind(
                            LayoutInflater.from(context)
                                .inflate(R.layout.common_notarize_order_dialog_flowlayout_item, null)
                        ).run {
                            tvCommonFlowItem.visible()
                            ivImg.visible(false)
                            tvCommonFlowItem.text = spec.specValueText
                            // Only the first chip, the summary, gets the grey bordered background
                            // and dark text; the others keep the layout's default style.
                            if (index == 0) {
                                tvCommonFlowItem.background = context.resources.getDrawable(R.drawable.common_bg_corners_2dp_solid_f5f5f5_stroke_e6e6e6, null)
                                tvCommonFlowItem.setTextColorEx(R.color.common_212121)
                            }
                            flowCommonGoodsSpec.addView(root)
                        }
                    }
                }
            }
        }
    }
}
