/*
 * Binds SearchGoodsAllBean items into a one-row, one-column goods card for a multi-type list
 * adapter. A bind with payloads only refreshes the cart-count badge when the payload is "addNum".
 * Any other bind redraws the whole card: the image, the banner overlay, the title with an optional
 * leading image tag, and the spec line. Then either the addText message or the price block with
 * tags, coupons and spec chips is shown. The Glide target for the title icon is kept in the title
 * view's tag, so the next bind on a recycled holder can clear a load that is still pending before
 * starting a new one.
 */
package com.elvatro.brand.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.databinding.CommonNotarizeOrderDialogFlowlayoutItemBinding
import com.elvatro.common.ext.default_
import com.elvatro.common.ext.getDp2px
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.ext.pricesSizeShowUp
import com.elvatro.common.ext.setTextColorEx
import com.elvatro.common.ext.setTextEx
import com.elvatro.common.ext.visible
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.core.image.GlideApp
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.search.SearchGoodsBean
import com.elvatro.library_multiple_layout.bean.shop.SpuSpec
import com.elvatro.library_multiple_layout.databinding.MultiplelayoutItemGoodsOneRowOneColumnBinding

/**
 * Item provider for the one-row, one-column goods layout; the adapter gives it the rows whose type
 * matches itemViewType.
 */
class BrandGoodsProvider : BaseItemProvider<BaseMultipleLayoutBean>() {

    /**
     * Registers the cart icon and the whole goods view as child-click targets, so the adapter's
     * child-click listener gets taps on them.
     */
    init {
        addChildClickViewIds(R.id.ivGoodsCart)
        addChildClickViewIds(R.id.clGoodsView)
    }

    /**
     * Must differ from the view type of every other provider registered on the same adapter, or
     * rows would be routed to the wrong provider.
     */
    override val itemViewType: Int
        get() = 171

    override val layoutId: Int
        get() = R.layout.multiplelayout_item_goods_one_row_one_column

    /**
     * Partial-update entry point: non-empty payloads update only the badge, and an empty list
     * falls back to the full bind.
     */
    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean, payloads: List<Any>) {
        if (payloads.isNotNullOrEmpty()) {
            payloads.forEach { payload ->
                when (payload) {
                    "addNum" -> {
                        // This path assumes the item is a SearchGoodsAllBean; any other item type
                        // makes the cast throw ClassCastException.
                        item as SearchGoodsBean.SearchGoodsAllBean
                        // Same badge rule as the full bind: a count of 0 or below hides the badge;
                        // for example, 3 shows "3".
                        helper.getView<TextView>(R.id.viewMsgTag).run {
                            if (item.addNum > 0){
                                text = "${item.addNum}"
                                visible()
                            }else{
                                gone()
                            }
                        }
                    }

                }
            }
        } else {
            // Handles a null or empty payload list the same way as a normal bind.
            convert(helper, item)
        }

    }

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        // Items of any other type leave the recycled views exactly as the previous bind set them.
        if (item is SearchGoodsBean.SearchGoodsAllBean) {
            MultiplelayoutItemGoodsOneRowOneColumnBinding.bind(helper.itemView).run {
                ivSelect.gone()
                tvCartCollectOrderItemStore.gone()
                if (item.addNum > 0) {
                    viewMsgTag.text = "${item.addNum}"
                    viewMsgTag.visible()
                } else {
                    viewMsgTag.gone()
                }
                groupGoodsListCart.visible()
                // A non-empty stockWord turns on both the dimming mask and the presell label over
                // the image.
                viewCommonGoodsMask.visible(item.stockWord.isNotEmpty())
                tvPresell.visible(item.stockWord.isNotEmpty())
                // Forces the image to a 100 dp square on every bind, whatever size the layout file
                // gives it.
                val params = ivGoodsImg.layoutParams
                params.width = 100.getDp2px()
                params.height = 100.getDp2px()
                ivGoodsImg.layoutParams = params
                ImageUtil.showRoundPic(
                    context,
                    item.icon,
                    ivGoodsImg,
                    8,
                    R.drawable.common_ic_goods_def
                )
                // The banner overlay is shown only when there is a banner URL, and is hidden
                // otherwise, so a recycled row does not keep the last item's banner.
                if (!TextUtils.isEmpty(item.goodsIconBanner)) {
                    ivGoodsImgActivity.visibility = View.VISIBLE
                    ImageUtil.showRoundPic(context, item.goodsIconBanner, ivGoodsImgActivity, 8)
                } else {
                    ivGoodsImgActivity.visibility = View.GONE
                }
                tvGoodsTitle.text = " ${item.goodsName}"
                (tvGoodsTitle.getTag(R.id.tvGoodsTitle) as? CustomTarget<*>)?.let { GlideApp.with(context).clear(it) }
                // Only the first aIcon entry is loaded as a title tag; any other entries are
                // ignored.
                if(item.aIcon.isNotEmpty()){
                    GlideApp.with(tvGoodsTitle.context)
                        .asBitmap()
                        .load(item.aIcon[0])
                        .into(object : CustomTarget<Bitmap?>() {
                            // Runs asynchronously after the bind returns, once Glide has decoded
                            // the bitmap.
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                                // Keeps the icon's aspect ratio at a fixed height of 15 dp. For
                                // example, a 60x20 bitmap gives a ratio of 3, so the tag is three
                                // times as wide as 15 dp in pixels.
                                val ratio = resource.width.toFloat() / resource.height.toFloat()
                                val height = 15
                                val width = (ratio * height.getDp2px())
                                tvGoodsTitle.let {
                                    it.addTag(
                                        TagConfig(Type.IMAGE).apply {
                                            this.imageBitmap = resource
                                            this.drawableZoomType = 1
                                            imageHeight = height.getDp2px()
                                            imageWidth = width.toInt()
                                            textMarginImage = 4.getDp2px()
                                            // Position 0 places the image tag at the start of the
                                            // title text.
                                            position = 0
                                        }
                                    )
                                }
                            }

                            // Nothing is undone when Glide clears the target, so a tag that was
                            // already added stays in the title.
                            override fun onLoadCleared(placeholder: Drawable?) {}
                        }).also { tvGoodsTitle.setTag(R.id.tvGoodsTitle, it) }
                }

                tvGoodsSpec.setTextEx(item.model)
                    .visible(item.model.isNotEmpty())

                if (item.model.isNotNullOrEmpty()) {
                    tvGoodsSpec.text = item.model
                    tvGoodsSpec.visible()
                } else {
                    tvGoodsSpec.gone()
                }




                // When addText is present, the whole clNotAddText block is hidden and none of its
                // views are rebound for this item.
                if (item.addText.isNotNullOrEmpty()) {
                    tvAddText.visible()
                    tvAddText.text = item.addText
                    clNotAddText.gone()
                } else {
                    clNotAddText.visible()

                    tvAddText.gone()

                    // The heat label is shown and filled only when newSaleQuantity has content.
                    tvHeat.visible(item.newSaleQuantity.isNotNullOrEmpty())
                    if (item.newSaleQuantity.isNotNullOrEmpty()) {
                        tvHeat.text = item.newSaleQuantity
                    }
                    // The text is set even when it is empty; only the visibility depends on
                    // content.
                    tvFloorPriceTipsRight.text = item.floorPriceTips
                    tvFloorPriceTipsRight.visible(item.floorPriceTips.isNotNullOrEmpty())





                    // 商品标签
                    if (item.bIcon.size > 0) {
                        // Old icons are removed before adding new ones. Recycled rows would
                        // otherwise pile up tags from earlier items. The else branch clears them
                        // as well.
                        flGoodsTag.visible()
                        flGoodsTag.removeAllViews()
                        val size = item.bIcon.size
                        for (i in 0 until size) {
                            val itemTag =
                                View.inflate(context, R.layout.common_icon_item, null)
                            val ivIcon = itemTag.findViewById<View>(R.id.ivIcon) as ImageView
                            ImageUtil.showPic(context, item.bIcon[i], ivIcon, 14.getDp2px())
                            flGoodsTag.addView(itemTag)
                        }
                    } else {
                        flGoodsTag.gone()
                        flGoodsTag.removeAllViews()
                    }

                    // 规格单位
                    tvGoodsPriceSpec.setTextEx("/${item.unitName}")
                        .visible(item.skuNum.default_("0").toInt() <= 1)

                    //价格
                    if (item.priceTips.isNotEmpty()) {
                        // A non-empty priceTips picks the pricesSizeShowUp style over
                        // pricesSizeShow; both use the same red for the tag, large and small
                        // parts.
                        tvGoodsPrice.text = item.showPrice().pricesSizeShowUp(
                            tagColor = R.color.common_f40f0f,
                            bigColor = R.color.common_f40f0f,
                            smallColor = R.color.common_f40f0f
                        )
                    } else {
                        tvGoodsPrice.text = item.showPrice().pricesSizeShow(
                            tagColor = R.color.common_f40f0f,
                            bigColor = R.color.common_f40f0f,
                            smallColor = R.color.common_f40f0f
                        )
                    }

                    // 价格角标
                    ivCommonGoodsSingleIcon.visible(item.priceIcon.isNotEmpty())
                    // This loads even when priceIcon is empty; in that case the view was already
                    // hidden just above.
                    ElvaTroApi.imageApi.showPic(
                        context,
                        item.priceIcon,
                        ivCommonGoodsSingleIcon,
                        12.toFloat().getDp2px(),
                    )
                    // 优惠券
                    if (item.cIcon.size > 0) {
                        // The coupon icons follow the same clear-then-inflate pattern as the goods
                        // tags, with one common_icon_item per cIcon entry.
                        flowCommonGoodsCoupon.visible()
                        flowCommonGoodsCoupon.removeAllViews()
                        val size = item.cIcon.size
                        for (i in 0 until size) {
                            val itemTag =
                                View.inflate(context, R.layout.common_icon_item, null)
                            val ivIcon = itemTag.findViewById<View>(R.id.ivIcon) as ImageView
                            ImageUtil.showPic(context, item.cIcon[i], ivIcon, 14.getDp2px())
                            flowCommonGoodsCoupon.addView(itemTag)
                        }
                    } else {
                        flowCommonGoodsCoupon.gone()
                        flowCommonGoodsCoupon.removeAllViews()
                    }
                    // 多规格
                    tvPredict.setTextEx(item.recent).visible(item.recent.isNotNullOrEmpty())
                    // skuNum is parsed with a default of "0", so a null value hides the chips. A
                    // non-numeric string makes toInt throw NumberFormatException.
                    flowCommonGoodsSpec.visible(item.skuNum.default_("0").toInt() > 1)
                    if (item.skuNum.default_("0").toInt() > 1) {
                        // The chip list starts with a summary chip, then adds every specification
                        // of every spuSpec in order. For example, skuNum "3" gives "3种可选" followed
                        // by those values.
                        val specifications: ArrayList<SpuSpec.Specifications> = ArrayList()
                        specifications.add(
                            SpuSpec.Specifications(
                                specValueText = "${item.skuNum}种可选"
                            )
                        )
                        item.spuSpecs.forEach {
                            it.specifications.forEach { specification ->
                                specifications.add(specification)
                            }
                        }
                        // Earlier chips are cleared before rebuilding, so chips from earlier items
                        // are not added twice.
                        flowCommonGoodsSpec.removeAllViews()
                        specifications.forEachIndexed { index, specification ->
                            val itemFlowLayoutBinding =
                                CommonNotarizeOrderDialogFlowlayoutItemBinding.bind(
                                    LayoutInflater.from(context).inflate(
                                        com.elvatro.common.R.layout.common_notarize_order_dialog_flowlayout_item,
                                        null
                                    )
                                )
                            // Each chip shows only text; its image view is hidden.
                            itemFlowLayoutBinding.tvCommonFlowItem.visible()
                            itemFlowLayoutBinding.ivImg.visible(false)
                            itemFlowLayoutBinding.tvCommonFlowItem.text = specification.specValueText
                            // Only the summary chip at index 0 gets the grey bordered background
                            // and dark text; the other chips keep the item layout's default look.
                            if (index == 0) {
                                // Uses the provider's context and theme to resolve the drawable,
                                // so it follows the app theme.
                                itemFlowLayoutBinding.tvCommonFlowItem.background = ResourcesCompat.getDrawable(
                                    this@BrandGoodsProvider.context.resources,
                                    com.elvatro.common.R.drawable.common_bg_corners_2dp_solid_f5f5f5_stroke_e6e6e6,
                                    this@BrandGoodsProvider.context.theme
                                )
                                itemFlowLayoutBinding.tvCommonFlowItem.setTextColorEx(R.color.common_212121)
                            }
                            // Chips are added in list order, so the summary chip always comes
                            // first in the flow layout.
                            flowCommonGoodsSpec.addView(itemFlowLayoutBinding.root)
                        }

                    }
                }
            }

        }
    }

}
