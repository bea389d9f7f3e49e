/*
 * Fills one goods row per CartRecommendBean on every bind, including when a recycled holder is
 * reused, so each branch sets both the shown and the hidden state of its views. convert first sets
 * the image, title, spec, store and brand views, then branches on addText. When addText is
 * present, the whole clNotAddText block is hidden and left untouched. Otherwise it fills price,
 * tag icons, coupon icons, the cart badge and spec chips. Two view tags carry state between binds
 * of the same holder: the Glide target on tvGoodsTitle and the coroutine Job on
 * flowCommonGoodsCoupon. The next bind reads each tag and clears the target or cancels the job
 * before loading anything new.
 */
package com.elvatro.cart.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elvatro.common.databinding.CommonNotarizeOrderDialogFlowlayoutItemBinding
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.ICON_GRAVITY_RIGHT
import com.elvatro.common.ext.setDrawablesIcon
import com.elvatro.common.ext.setTextColorEx
import com.elvatro.common.ext.setTextEx
import com.elvatro.common.ext.setTextSizeSp
import com.elvatro.common.ext.visible
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.ext.pricesSizeShowUp
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.util.SpannableStringHelper
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.core.image.GlideApp
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.cart.CartRecommendBean
import com.elvatro.library_multiple_layout.bean.shop.SpuSpec
import com.elvatro.library_multiple_layout.databinding.MultiplelayoutItemGoodsOneRowOneColumnBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The optional list goes straight to the base adapter, so a null argument is passed on as null.
 */
class OftenBuyAdapter(data: MutableList<CartRecommendBean>? = null) :
    BaseBindingAdapter<MultiplelayoutItemGoodsOneRowOneColumnBinding, CartRecommendBean>(data) {

    init {
        // These four view ids are registered for child-click callbacks, so taps on the cart
        // button, goods body, brand name and store label are reported to the base adapter's
        // child-click handling.
        addChildClickViewIds(R.id.viewCommonGoodsCart)
        addChildClickViewIds(R.id.clGoodsView)
        addChildClickViewIds(R.id.tvBrandName)
        addChildClickViewIds(R.id.tvCartCollectOrderItemStore)
    }

    override fun convert(
        holder: VBViewHolder<MultiplelayoutItemGoodsOneRowOneColumnBinding>,
        item: CartRecommendBean
    ) {
        holder.vb.apply {
            // Select and predict views are always hidden and the cart group always shown, whatever
            // the item holds.
            ivSelect.visibility = View.GONE
            tvPredict.visibility = View.GONE
            groupGoodsListCart.visibility = View.VISIBLE
            ImageUtil.showRoundPic(context, item.icon, ivGoodsImg, 10)
            // TextUtils.isEmpty treats null and "" alike, so either one hides the banner overlay.
            // Both images use corner radius 10.
            if (!TextUtils.isEmpty(item.goodsIconBanner)) {

                ivGoodsImgActivity.visibility = View.VISIBLE
                ImageUtil.showRoundPic(context, item.goodsIconBanner, ivGoodsImgActivity, 10)
            } else {
                ivGoodsImgActivity.visibility = View.GONE
            }
            tvGoodsTitle.text = item.goodsName
            (tvGoodsTitle.getTag(R.id.tvGoodsTitle) as? CustomTarget<*>)?.let { GlideApp.with(context).clear(it) }
            if (!TextUtils.isEmpty(item.model)) {
                tvGoodsSpec.visibility = View.VISIBLE
                tvGoodsSpec.text = item.model
            } else {
                tvGoodsSpec.visibility = View.GONE
            }
            // The label is rebuilt only when a store name exists, but the visible call below runs
            // every time, so a recycled label is hidden for items without a store.
            if (item.storeName.isNotNullOrEmpty()) {
                val builder = SpannableStringHelper(context)
                    .append(item.storeName)
                    .appendWithColor(" 进店", context.getColor(com.elvatro.common.R.color.common_black))
                tvCartCollectOrderItemStore.text = builder.build()
                tvCartCollectOrderItemStore.setDrawablesIcon(
                    height = 14,
                    width = 12,
                    padding = 3,
                    gravity = ICON_GRAVITY_RIGHT,
                    res = com.elvatro.common.R.drawable.common_arrow_right_212121
                )
            }
            tvCartCollectOrderItemStore.visible(item.storeName.isNotNullOrEmpty())

            // The store name takes precedence: brandFestName is shown only when storeName is null
            // or empty.
            if (item.storeName.isNotNullOrEmpty()) {
                tvBrandName.gone()
            } else if (item.brandFestName.isNotNullOrEmpty()) {
                tvBrandName.visible()
                tvBrandName.text = item.brandFestName
                tvBrandName.addTag(
                    TagConfig(Type.IMAGE).apply {
                        imageResource = com.elvatro.common.R.drawable.common_arrow_right_ff9100
                        drawableZoomType = 1
                        imageHeight = 14.dp2px
                        imageWidth = 14.dp2px
                        textMarginImage = 4.dp2px
                        // Setting position to the text length puts the arrow after the last
                        // character; for "Fest", position 4 places it at the end.
                        position = item.brandFestName.length
                    }
                )
            } else {
                tvBrandName.gone()
            }
            // With addText present, prices, icons, coupons, badge and spec chips keep whatever the
            // holder showed before, but all of them sit inside the hidden clNotAddText.
            if (item.addText.isNotNullOrEmpty()) {
                tvAddText.text = item.addText
                tvAddText.visible()
                clNotAddText.gone()  //不要标签隐藏
            } else {
                tvAddText.gone()
                clNotAddText.visible()
                tvFloorPriceTipsRight.text = item.floorPriceTips
                tvFloorPriceTipsRight.visible(item.floorPriceTips.isNotNullOrEmpty())

                tvHeat.text = item.newSaleQuantity
                tvHeat.visible(item.newSaleQuantity.isNotNullOrEmpty())
                // Only the first aIcon entry is loaded, as a bitmap for the title tag.
                if (item.aIcon.size > 0) {
                    GlideApp.with(context)
                        .asBitmap()
                        .dontAnimate()
                        .load(item.aIcon[0])
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                val height = 15
                                // The width keeps the bitmap's aspect ratio at a 15dp height. For
                                // a 60x20 bitmap at density 2, the ratio 3.0 times 30px gives
                                // 90px.
                                val width: Float =
                                    resource.width.toFloat() / resource.height * height.dp2px

                                tvGoodsTitle.addTag(
                                    TagConfig(Type.TEXT_IMAGE).apply {
                                        imageBitmap = resource
                                        drawableZoomType = 1
                                        imageHeight = height.dp2px
                                        imageWidth = width.toInt()
                                        textMarginImage = 2.dp2px
                                        // Position 0 places the icon in front of the title text.
                                        position = 0
                                    }
                                )
                            }

                            // The bitmap is only handed to the tag, so there is nothing to release
                            // here.
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }

                        }).also { tvGoodsTitle.setTag(R.id.tvGoodsTitle, it) }

                }

                // The bIcon row is emptied before refilling, so icons from an earlier bind never
                // pile up. Each icon view is inflated with no parent and added in list order.
                if (item.bIcon.size > 0) {
                    flGoodsTag.visibility = View.VISIBLE
                    flGoodsTag.removeAllViews()
                    for (i in 0 until item.bIcon.size) {
                        val iconView = View.inflate(context, R.layout.common_icon_item, null)
                        val iconImage = iconView.findViewById<ImageView>(R.id.ivIcon)
                        ImageUtil.showPic(context, item.bIcon[i], iconImage, 14.dp2px.toFloat())
                        flGoodsTag.addView(iconView)
                    }
                } else {
                    flGoodsTag.visibility = View.GONE
                    flGoodsTag.removeAllViews()
                }

                // Both skuNum branches set the same price text. The tvGoodsPriceSpec suffix is the
                // only difference. priceTips only chooses between pricesSizeShowUp with upSize 11
                // and pricesSizeShow, with the same colour throughout.
                if (item.skuNum > 1) {
                    if (item.priceTips.isNotNullOrEmpty()) {
                        tvGoodsPrice.text = item.discountPrice.pricesSizeShowUp(
                            upSize = 11,
                            tagColor = com.elvatro.common.R.color.common_f40f0f,
                            bigColor = com.elvatro.common.R.color.common_f40f0f,
                            smallColor = com.elvatro.common.R.color.common_f40f0f
                        )
                    } else {
                        tvGoodsPrice.text = item.discountPrice.pricesSizeShow(
                            tagColor = com.elvatro.common.R.color.common_f40f0f,
                            bigColor = com.elvatro.common.R.color.common_f40f0f,
                            smallColor = com.elvatro.common.R.color.common_f40f0f
                        )
                    }
                    // Multi-SKU items show no unit suffix, because the spec chips below list the
                    // choices instead.
                    tvGoodsPriceSpec.visible(false)
                } else {
                    if (item.priceTips.isNotNullOrEmpty()) {
                        tvGoodsPrice.text = item.discountPrice.pricesSizeShowUp(
                            upSize = 11,
                            tagColor = com.elvatro.common.R.color.common_f40f0f,
                            bigColor = com.elvatro.common.R.color.common_f40f0f,
                            smallColor = com.elvatro.common.R.color.common_f40f0f
                        )
                    } else {
                        tvGoodsPrice.text = item.discountPrice.pricesSizeShow(
                            tagColor = com.elvatro.common.R.color.common_f40f0f,
                            bigColor = com.elvatro.common.R.color.common_f40f0f,
                            smallColor = com.elvatro.common.R.color.common_f40f0f
                        )
                    }
                    // For unitName "box" the suffix reads "/box" at 11sp.
                    tvGoodsPriceSpec.setTextEx("/" + item.unitName)
                        .setTextSizeSp(11f)
                        .visible()

                }
                // The price icon is loaded at a 12dp size only when priceIcon is non-empty.
                if (!TextUtils.isEmpty(item.priceIcon)) {
                    ivCommonGoodsSingleIcon.visibility = View.VISIBLE
                    ImageUtil.showPic(
                        context,
                        item.priceIcon,
                        ivCommonGoodsSingleIcon,
                        12f.dp2px.toFloat()
                    )
                } else {
                    ivCommonGoodsSingleIcon.visibility = View.GONE
                }
                // Icons still waiting from this holder's previous bind are cancelled, so they are
                // not added after this bind has cleared the layout.
                (flowCommonGoodsCoupon.getTag(R.id.flowCommonGoodsCoupon) as? Job)?.cancel()
                // A fresh Job is made for every bind and stored in the tag, so the next bind's
                // cancel reaches only this bind's pending icon additions.
                val couponJob = Job()
                flowCommonGoodsCoupon.setTag(R.id.flowCommonGoodsCoupon, couponJob)
                // Each coupon icon starts loading at once, but its view is attached only after a
                // 100ms delay on the main thread. The child scope is built on couponJob, so
                // cancelling that job drops any addition still waiting.
                if (item.cIcon.size > 0) {
                    flowCommonGoodsCoupon.visibility = View.VISIBLE
                    flowCommonGoodsCoupon.removeAllViews()
                    for (i in 0 until item.cIcon.size) {
                        val iconView = View.inflate(context, R.layout.common_icon_item, null)
                        val iconImage = iconView.findViewById<ImageView>(R.id.ivIcon)
                        ImageUtil.showPic(context, item.cIcon[i], iconImage, 14.dp2px.toFloat())

                        // Add the icon on the main thread after a short delay
                        val coroutineScope = CoroutineScope(Dispatchers.Default + couponJob)
                        coroutineScope.launch {
                            delay(100)
                            launch(
                                Dispatchers.Main
                            ) {
                                flowCommonGoodsCoupon.addView(iconView)
                                cancel()
                            }

                        }
                    }
                } else {
                    // Without coupon icons the row is hidden and emptied. Coupon additions still
                    // pending from the previous bind were already cancelled above.
                    flowCommonGoodsCoupon.visibility = View.GONE
                    flowCommonGoodsCoupon.removeAllViews()
                }

                if (!TextUtils.isEmpty(item.addCartNumber)) {
                    viewMsgTag.visibility = View.VISIBLE
                    viewMsgTag.text = item.addCartNumber
                } else {
                    // INVISIBLE rather than GONE keeps the badge's layout space when addCartNumber
                    // is empty.
                    viewMsgTag.visibility = View.INVISIBLE
                }

                // Chips appear only for skuNum above 1. The first chip is a built Specifications
                // carrying the count, so skuNum 3 gives "3种可选". It is followed by every
                // specification of every spuSpecs entry, flattened in order.
                flowCommonGoodsSpec.visible(item.skuNum > 1)
                if (item.skuNum > 1) {
                    val specialList = mutableListOf<SpuSpec.Specifications>()
                    specialList.add(SpuSpec.Specifications(specValueText = "${item.skuNum}种可选"))
                    item.spuSpecs.forEach {
                        it.specifications.forEach { s ->
                            specialList.add(s)
                        }
                    }

                    // Earlier chips are removed first, because a recycled holder still holds the
                    // previous item's chips.
                    flowCommonGoodsSpec.removeAllViews()
                    specialList.forEachIndexed { index, specifications ->
                        val view = LayoutInflater.from(context)
                            .inflate(
                                com.elvatro.common.R.layout.common_notarize_order_dialog_flowlayout_item,
                                null
                            )
                        // Each chip is a separate inflate-and-bind with no parent, so its text and
                        // image views can be set before it is attached.
                        val commonItemViewId =
                            CommonNotarizeOrderDialogFlowlayoutItemBinding.bind(
                                view
                            )
                        commonItemViewId.tvCommonFlowItem.visible()
                        commonItemViewId.ivImg.visible(false)
                        commonItemViewId.tvCommonFlowItem.text =
                            specifications.specValueText
                            // Only the count chip at index 0 gets the filled, stroked background
                            // and the 212121 text colour. Specification chips keep the layout's
                            // own style.
                            if (index == 0) {
                                commonItemViewId.tvCommonFlowItem.background =
                                    context.resources
                                        .getDrawable(
                                            com.elvatro.common.R.drawable.common_bg_corners_2dp_solid_f5f5f5_stroke_e6e6e6,
                                            null
                                        )
                                commonItemViewId.tvCommonFlowItem.setTextColorEx(com.elvatro.common.R.color.common_212121)
                            }
                        // Chips are attached in list order, so the count chip always comes first
                        // in the flow.
                        holder.vb.flowCommonGoodsSpec.addView(commonItemViewId.root)

                    }
                }
            }
        }

    }
}
