/*
 * Binds each CartRecommendBean into a goods card with rounded images, a title that can carry a
 * leading image tag, spec and brand lines, and either an add-on text or a full price block with
 * icon rows. The base adapter calls convert for every visible row and reuses holders, so each
 * branch sets both the shown and the hidden state of its views. The title's pending Glide load is
 * kept on the title view as a tag, so a rebind can cancel it first. The isJoin flag applies to all
 * rows and only affects rows bound after it changes.
 */
package com.elvatro.library_multiple_layout.recommendgoods.adapter

import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elvatro.common.databinding.CommonNotarizeOrderDialogFlowlayoutItemBinding
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.ext.pricesSizeShowUp
import com.elvatro.common.ext.setTextEx
import com.elvatro.common.ext.visible
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.core.image.GlideApp
import com.elvatro.core.util.CalcUtil
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.cart.CartRecommendBean
import com.elvatro.library_multiple_layout.databinding.MultiplelayoutItemGoodsOneRowTwoColumnBinding

/**
 * The item layout's view binding is supplied as the adapter's type argument, and holder.vb in
 * convert exposes those views.
 */
class RecommendListAdapter(data: MutableList<CartRecommendBean>) :
    BaseBindingAdapter<MultiplelayoutItemGoodsOneRowTwoColumnBinding, CartRecommendBean>(data) {

    /**
     * Shows the cart icon and count badge when true; when false, convert hides both on every row.
     */
    var isJoin: Boolean = false

    /**
     * Registers the cart icon and the card root as child-click views, so the adapter's host tells
     * apart a cart tap from a tap on the rest of the card.
     */
    init {
        addChildClickViewIds(R.id.ivItemGoodsListCart)
        addChildClickViewIds(R.id.clItemGoodsListRoot)

    }

    /**
     * Fills one reused row from item; anything left unset here would keep the previous item's
     * state.
     */
    override fun convert(
        holder: VBViewHolder<MultiplelayoutItemGoodsOneRowTwoColumnBinding>,
        item: CartRecommendBean
    ) {
        holder.vb.apply {
            // 购物车数量
            if (isJoin) {
                ivItemGoodsListCart.visible()
                // Shows the badge only when addNum is above zero; CalcUtil formats the count with
                // 99 as its limit argument.
                tvItemGoodsListCartNum.setTextEx(
                    CalcUtil.formatRedPointMaxNum(
                        item.addNum,
                        99
                    )
                ).visible(item.addNum > 0)
            } else {
                ivItemGoodsListCart.gone()
                tvItemGoodsListCartNum.gone()
            }
            // The disabled-state group is hidden on every row of this adapter.
            groupItemGoodsListDisable.gone()

            // 商品背景图
            val icon= item.icon
            // Only the top corners are rounded (10dp), so the image sits flush on the card body
            // below it.
            ImageUtil.showRoundPic(
                context,
                icon,
                ivItemGoodsListBg,
                radiusLeftTop_dp = 10,
                radiusRightTop_dp = 10,
                radiusLeftBottom_dp = 0,
                radiusRightBottom_dp = 0
            )
            // The banner overlay is loaded only when present, but its visibility is set on every
            // bind so a reused row drops an old banner.
            if (item.goodsIconBanner.isNotNullOrEmpty()) {
                val goodsIconBanner= item.goodsIconBanner
                ImageUtil.showRoundPic(
                    context,
                    goodsIconBanner,
                    ivItemGoodsListBgHuoDong,
                    radiusLeftTop_dp = 10,
                    radiusRightTop_dp = 10,
                    radiusLeftBottom_dp = 0,
                    radiusRightBottom_dp = 0
                )
            }
            ivItemGoodsListBgHuoDong.visible(item.goodsIconBanner.isNotNullOrEmpty())

            // 商品名称
            tvItemGoodsListTitle.text = item.goodsName
            (tvItemGoodsListTitle.getTag(R.id.tvItemGoodsListTitle) as? CustomTarget<*>)?.let { GlideApp.with(context).clear(it) }
            // Only the first entry of aIcon is used as the title's image tag; with none, the title
            // stays plain text because the text was reset just above.
            if (item.aIcon.isNotNullOrEmpty()) {
                GlideApp.with(context)
                    .asBitmap()
                    .load(item.aIcon[0])
                    .into(object : CustomTarget<Bitmap>() {
                        // Nothing is held beyond the addTag call, so clearing needs no cleanup.
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                        // Runs asynchronously after convert returns; cancelling the stored target
                        // on rebind keeps a late result from tagging another item's title.
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // 按图片宽高比缩放到 15dp 高度
                            val scale = resource.width.toFloat() / resource.height
                            // Keeps the aspect ratio at a fixed 15dp height: a 200×100 bitmap
                            // gives scale 2, so on a 3x screen the tag is 45px high and 90px wide.
                            val withPx = scale * 15.dp2px
                            val config = TagConfig(Type.TEXT_IMAGE)
                            config.imageBitmap = resource
                            config.drawableZoomType = 1
                            config.imageHeight = 15.dp2px
                            config.imageWidth = withPx.toInt()
                            config.textMarginImage = 5.dp2px
                            // Position 0 puts the image before the first character of the title.
                            config.position = 0
                            tvItemGoodsListTitle.addTag(config)
                        }
                    }).also { tvItemGoodsListTitle.setTag(R.id.tvItemGoodsListTitle, it) }
            }

            // 商品规格
            if (!TextUtils.isEmpty(item.model)) {
                tvItemGoodsListSpec.visibility = View.VISIBLE
                tvItemGoodsListSpec.text = item.model
            } else {
                tvItemGoodsListSpec.visibility = View.GONE
            }
            // 展示品牌活动信息
            if (item.brandFestName.isNotNullOrEmpty()) {
                tvBrandName.visible()
                tvBrandName.text = item.brandFestName
                val config = TagConfig(Type.IMAGE)
                config.imageResource = com.elvatro.common.R.drawable.common_arrow_right_ff9100
                config.drawableZoomType = 1
                config.imageHeight = 14.dp2px
                config.imageWidth = 14.dp2px
                config.textMarginImage = 4.dp2px
                // Placing the arrow at the text length puts it after the last character of the
                // brand name.
                config.position = item.brandFestName.length
                tvBrandName.addTag(config)

                // The click listener is re-attached on each bind, so it always opens the current
                // item's brandFestUrl.
                tvBrandName.clickNoRepeat {
                    jumpHanlder(item.brandFestUrl, context)
                }

            } else {
                tvBrandName.gone()
            }


            //加辅字段
            if (item.addText.isNotNullOrEmpty()) {
                // When add-on text exists, the whole price block container is hidden and none of
                // its child views are refreshed.
                tvAddText.text = item.addText
                tvAddText.visible()
                clNotAddText.gone()
            } else {
                clNotAddText.visible()
                tvAddText.gone()
                tvItemGoodsListPrice.typeface = Typeface.DEFAULT_BOLD

                // With more than one SKU, the price uses the upSize 11 format and the per-unit
                // suffix is hidden, since one unit name does not apply.
                if (item.skuNum > 1) {
                    tvItemGoodsListPrice.text = item.discountPrice.pricesSizeShowUp(
                        upSize = 11,
                        tagColor = com.elvatro.common.R.color.common_f40f0f,
                        bigColor = com.elvatro.common.R.color.common_f40f0f,
                        smallColor = com.elvatro.common.R.color.common_f40f0f
                    )
                    tvItemGoodsListPriceUnit.visible(false)
                } else {
                    // A single-SKU price uses the upSize format only when priceTips is present;
                    // otherwise the plain format is used. The red colour is the same in all three
                    // cases.
                    if (item.priceTips.isNotNullOrEmpty()) {
                        tvItemGoodsListPrice.text = item.discountPrice.pricesSizeShowUp(
                            upSize = 11,
                            tagColor = com.elvatro.common.R.color.common_f40f0f,
                            bigColor = com.elvatro.common.R.color.common_f40f0f,
                            smallColor = com.elvatro.common.R.color.common_f40f0f
                        )
                    } else {
                        tvItemGoodsListPrice.text = item.discountPrice.pricesSizeShow(
                            tagColor = com.elvatro.common.R.color.common_f40f0f,
                            bigColor = com.elvatro.common.R.color.common_f40f0f,
                            smallColor = com.elvatro.common.R.color.common_f40f0f
                        )
                    }
                    // The unit is shown as a suffix after the price, e.g. unitName "box" gives
                    // "/box".
                    tvItemGoodsListPriceUnit.setTextEx("/${item.unitName}").visible()
                }
                // 价格标签
                ivItemGoodsListPriceTag.visible(item.priceIcon.isNotNullOrEmpty())
                // The picture call runs even when priceIcon is empty; the tag view's visibility
                // was already set from the same check.
                val priceIcon= item.priceIcon
                ImageUtil.showPic(
                    context,
                    priceIcon,
                    ivItemGoodsListPriceTag,
                    12f.dp2px.toFloat()
                )

                // 跌价信息
                if (item.floorPriceTips.isNotNullOrEmpty()) {
                    tvFloorPriceTipsRight.visibility = View.VISIBLE
                    tvFloorPriceTipsRight.text = item.floorPriceTips
                } else {
                    tvFloorPriceTipsRight.visibility = View.GONE
                }


                // 热度
                if (item.newSaleQuantity.isNotNullOrEmpty()) {
                    tvHeat.visibility = View.VISIBLE
                    tvHeat.text = item.newSaleQuantity
                } else {
                    tvHeat.visibility = View.GONE
                }
                // 商品标签
                flowItemGoodsListTag.visible(item.bIcon.isNotNullOrEmpty())
                // Old tag views are removed only when new icons arrive; with none, the container
                // is just hidden and its stale children stay unseen.
                if (item.bIcon.isNotNullOrEmpty()) {
                    flowItemGoodsListTag.removeAllViews()
                    item.bIcon.forEach {
                        // Inflated with no parent, so the item's own layout params apply only once
                        // addView places it in the flow layout.
                        val bind = CommonNotarizeOrderDialogFlowlayoutItemBinding.bind(
                            LayoutInflater.from(context).inflate(
                                com.elvatro.common.R.layout.common_notarize_order_dialog_flowlayout_item,
                                null
                            )
                        )

                        bind.ivImg.apply {
                            // The adapter's context is named explicitly because inside apply, this
                            // is the ImageView.
                            ImageUtil.showPic(
                                this@RecommendListAdapter.context,
                                it,
                                this,
                                14.dp2px.toFloat()
                            )

                        }
                        flowItemGoodsListTag.addView(bind.root)
                    }
                }

                // 商品票务
                flowItemGoodsListTicket.visible(item.cIcon.isNotNullOrEmpty())
                // Same rebuild pattern as the tag row: clear, then add one 14dp image view per
                // entry in cIcon.
                if (item.cIcon.isNotNullOrEmpty()) {
                    flowItemGoodsListTicket.removeAllViews()
                    item.cIcon.forEach {
                        val bind = CommonNotarizeOrderDialogFlowlayoutItemBinding.bind(
                            LayoutInflater.from(context).inflate(
                                com.elvatro.common.R.layout.common_notarize_order_dialog_flowlayout_item,
                                null
                            )
                        )

                        bind.ivImg.apply {
                            ImageUtil.showPic(
                                this@RecommendListAdapter.context,
                                it,
                                this,
                                14.dp2px.toFloat()
                            )

                        }
                        // Children are added in list order, so the icon order follows the order of
                        // cIcon.
                        flowItemGoodsListTicket.addView(bind.root)
                    }
                }
            }
        }
    }

}
