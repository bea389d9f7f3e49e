/*
 * Binds one goods card in a two-column grid from a ShopGoodsBean. Binds that carry payloads take a
 * partial path, which only refreshes the cart count badge for an "addNum" payload, and all other
 * binds go through the full bind. The full bind sets the image, the title with an optional leading
 * icon loaded through Glide, and the spec text. It then shows either the add-text message or the
 * purchasable block, which holds the cart badge, sales heat, price, tag and coupon icon rows and
 * multi-spec chips. The title icon's Glide target is kept as a view tag so the next bind of a
 * recycled view can clear it first.
 */
package com.elvatro.library_multiple_layout.adapter.shop

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.databinding.CommonNotarizeOrderDialogFlowlayoutItemBinding
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.pricesSizeShowUp
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.ext.setTextEx
import com.elvatro.common.ext.visible
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.setTextColorEx
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.core.image.GlideApp
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.shop.ShopGoodsBean
import com.elvatro.library_multiple_layout.bean.shop.SpuSpec
import com.elvatro.library_multiple_layout.databinding.MultiplelayoutItemGoodsOneRowTwoColumnBinding

class StoreMainAllAdapter(
    data: MutableList<ShopGoodsBean>? = null
) : BaseBindingAdapter<MultiplelayoutItemGoodsOneRowTwoColumnBinding, ShopGoodsBean>(data) {

    init {
        // Registers the cart icon and the card root as child-click views, so the host receives
        // their clicks through the adapter's child-click callback instead of a plain item click.
        addChildClickViewIds(R.id.ivItemGoodsListCart, R.id.clItemGoodsListRoot)
    }

    override fun convert(
        holder: VBViewHolder<MultiplelayoutItemGoodsOneRowTwoColumnBinding>,
        item: ShopGoodsBean,
        payloads: List<Any>,
    ) {
        // Partial refresh: only a payload equal to "addNum" rebinds the cart badge, and payloads
        // of any other value are skipped; a null or empty payload list falls through to the full
        // bind.
        if (payloads.isNotNullOrEmpty()) {
            payloads.forEach {
                if (it == "addNum") {
                    holder.vb.tvItemGoodsListCartNum.run {
                        // Same rule as the full bind: addNum 3 shows "3" and addNum 0 or below
                        // hides the badge.
                        if (item.addNum > 0) {
                            text = item.addNum.toString()
                            visible()
                        } else {
                            gone()
                        }
                    }
                }
            }
        } else {
            convert(holder, item)
        }
    }

    override fun convert(
        holder: VBViewHolder<MultiplelayoutItemGoodsOneRowTwoColumnBinding>,
        item: ShopGoodsBean,
    ) {
        holder.vb.run {
            // The background and bottom line are set again on every bind because the holder may be
            // recycled from another row.
            clItemGoodsListRoot.setBackgroundResource(com.elvatro.common.R.drawable.common_bg_corners_10dp_solid_shape_ffffff)
            viewBottomLine.visibility = View.VISIBLE
            // The disabled overlay group follows stockWord, so any non-empty stock word shows it.
            groupItemGoodsListDisable.visible(item.stockWord.isNotEmpty())
            // Only the two top corners are rounded (10 dp); the bottom corners stay square.
            ImageUtil.showRoundPic(context, item.icon, ivItemGoodsListBg, radiusLeftTop_dp = 10, radiusRightTop_dp = 10, radiusLeftBottom_dp = 0, radiusRightBottom_dp = 0)
            tvItemGoodsListTitle.text = item.goodsName

            (tvItemGoodsListTitle.getTag(R.id.tvItemGoodsListTitle) as? CustomTarget<*>)?.let {
                // Cancels the icon load left by the previous item bound to this recycled view;
                // otherwise its bitmap could still arrive and be added as a tag to this item's
                // title.
                GlideApp.with(tvItemGoodsListTitle.context).clear(it)
            }
            // Only the first aIcon entry is used. It is loaded as a bitmap and inserted at
            // position 0 of the title as an image tag, sized to the bitmap's own width and height,
            // with a 2 dp gap before the text.
            if (item.aIcon.size > 0) {
                val iconTarget = GlideApp.with(tvItemGoodsListTitle.context).asBitmap().load(item.aIcon[0])
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {}

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?,
                        ) {
                            tvItemGoodsListTitle.addTag(TagConfig(Type.TEXT_IMAGE).apply {
                                imageBitmap = resource
                                drawableZoomType = 1
                                imageHeight = resource.height
                                imageWidth = resource.width
                                textMarginImage = 2.dp2px
                                position = 0
                            })
                        }
                    })
                // The target is stored under the title's own id so that the clear step above can
                // find it on the next bind.
                tvItemGoodsListTitle.setTag(R.id.tvItemGoodsListTitle, iconTarget)
            }
            tvItemGoodsListSpec.run {
                setTextEx(item.model)
                visible(item.model.isNotEmpty())
            }

            // When addText is present, it replaces the whole purchasable block. The cart, price,
            // tags, coupons and specs below are bound only when addText is null or empty.
            if (item.addText.isNotNullOrEmpty()) {
                tvAddText.visible()
                tvAddText.text = item.addText
                clNotAddText.gone()
            } else {
                clNotAddText.visible()
                tvAddText.gone()
                if (item.addNum > 0) {
                    tvItemGoodsListCartNum.text = item.addNum.toString()
                    tvItemGoodsListCartNum.visible()
                } else {
                    tvItemGoodsListCartNum.gone()
                }
                ivItemGoodsListCart.visible()

                // The heat and floor-price tips are each shown only when their text is non-empty.
                tvHeat.visible(item.newSaleQuantity.isNotNullOrEmpty())
                tvHeat.text = item.newSaleQuantity
                tvFloorPriceTipsRight.text = item.floorPriceTips
                tvFloorPriceTipsRight.visible(item.floorPriceTips.isNotNullOrEmpty())

                //拼接标签
                if (item.bIcon.size > 0) {
                    flowItemGoodsListTag.visible()
                    // Old icons are removed before new ones are added, because a recycled flow
                    // layout still holds the previous item's views. Each bIcon URL gets its own
                    // inflated common_icon_item at 14 dp.
                    flowItemGoodsListTag.removeAllViews()
                    for (i in item.bIcon.indices) {
                        val specView: View = View.inflate(context, R.layout.common_icon_item, null)
                        val specIcon: ImageView = specView.findViewById(R.id.ivIcon)
                        ImageUtil.showPic(context, item.bIcon[i], specIcon, 14.dp2px.toFloat())
                        flowItemGoodsListTag.addView(specView)
                    }
                } else {
                    flowItemGoodsListTag.gone()
                    flowItemGoodsListTag.removeAllViews()
                }

                tvItemGoodsListPriceUnit.run {
                    setTextEx("/${item.unitName}")
                    // The "/unit" suffix shows only when skuNum is below 1. When skuNum is above
                    // 1, the spec chips show instead, and when it is exactly 1, neither appears.
                    visible(item.skuNum < 1)
                }

                // A non-empty priceTips selects pricesSizeShowUp over pricesSizeShow; both formats
                // use the same red for the tag, large and small parts.
                if (item.priceTips.isNotEmpty()) {
                    tvItemGoodsListPrice.text = item.showPrice().pricesSizeShowUp(
                        tagColor = com.elvatro.common.R.color.common_f40f0f,
                        bigColor = com.elvatro.common.R.color.common_f40f0f,
                        smallColor = com.elvatro.common.R.color.common_f40f0f
                    )
                } else {
                    tvItemGoodsListPrice.text = item.showPrice().pricesSizeShow(
                        tagColor = com.elvatro.common.R.color.common_f40f0f,
                        bigColor = com.elvatro.common.R.color.common_f40f0f,
                        smallColor = com.elvatro.common.R.color.common_f40f0f
                    )
                }

                // The price icon view is hidden for an empty priceIcon, but the image load is
                // still issued in both cases.
                ivItemGoodsListPriceTag.visible(item.priceIcon.isNotEmpty())
                ElvaTroApi.imageApi.showPic(context, item.priceIcon, ivItemGoodsListPriceTag, 12f.dp2px.toFloat())
                //拼接优惠券
                if (item.cIcon.size > 0) {
                    flowItemGoodsListTicket.visible()
                    flowItemGoodsListTicket.removeAllViews()
                    // The coupon row follows the same clear-then-inflate rule as the tag row, with
                    // one icon view per cIcon URL.
                    for (i in item.cIcon.indices) {
                        val specView: View = View.inflate(context, R.layout.common_icon_item, null)
                        val specIcon: ImageView = specView.findViewById(R.id.ivIcon)
                        ImageUtil.showPic(context, item.cIcon[i], specIcon, 14.dp2px.toFloat())
                        flowItemGoodsListTicket.addView(specView)
                    }
                } else {
                    flowItemGoodsListTicket.gone()
                    flowItemGoodsListTicket.removeAllViews()
                }

                //多规格
                flowCommonGoodsSpec.visible(item.skuNum > 1)
                // The chips are the "N种可选" summary followed by every specification of every
                // spuSpec, in order. For example, skuNum 3 with two specs of 2 values each gives 5
                // chips. Only index 0 gets the grey stroked background and dark text.
                if (item.skuNum > 1) {
                    val specificationsList = arrayListOf<SpuSpec.Specifications>()
                    specificationsList.add(SpuSpec.Specifications(specValueText = "${item.skuNum}种可选"))
                    item.spuSpecs.forEach {
                        if (it.specifications.isNotEmpty()) {
                            it.specifications.forEach { specifications ->
                                specificationsList.add(specifications)
                            }
                        }
                    }
                    // The flow layout is emptied before it is refilled, so chips from a recycled
                    // row do not pile up.
                    flowCommonGoodsSpec.removeAllViews()
                    specificationsList.forEachIndexed { index, specification ->
                        val ggFlowBinding = CommonNotarizeOrderDialogFlowlayoutItemBinding
                            .bind(LayoutInflater.from(context)
                                .inflate(com.elvatro.common.R.layout.common_notarize_order_dialog_flowlayout_item,
                                    null))
                        ggFlowBinding.run {
                            tvCommonFlowItem.visible()
                            ivImg.visible(false)
                            tvCommonFlowItem.text = specification.specValueText
                            if (index == 0) {
                                tvCommonFlowItem.background = ResourcesCompat.getDrawable(context.resources,
                                    com.elvatro.common.R.drawable.common_bg_corners_2dp_solid_f5f5f5_stroke_e6e6e6,
                                    context.theme)
                                tvCommonFlowItem.setTextColorEx(com.elvatro.common.R.color.common_212121)
                            }
                        }
                        flowCommonGoodsSpec.addView(ggFlowBinding.root)
                    }
                }
            }
        }
    }
}
