/*
 * Binds a ShopGoodsBean into a two-column goods card for a multi-type list adapter, under item
 * type MULTIPLE_LAYOUT_SHOP_GOODS_VER. The full convert casts the item, then fills the images,
 * title and spec line. It then shows either the addText line or a block holding the cart badge,
 * tags, unit, price, coupons and spec chips. The payload overload handles only an "addNum" payload
 * by refreshing the cart badge, and does a full bind when no payloads arrive. Because rows are
 * recycled, each optional view is set visible or gone on every bind, and flow containers are
 * cleared before refilling.
 */
package com.elvatro.library_multiple_layout.layout.shop

import android.graphics.Bitmap
import android.graphics.Typeface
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
import com.elvatro.common.ext.dp2px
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
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.shop.ShopGoodsBean
import com.elvatro.library_multiple_layout.bean.shop.SpuSpec
import com.elvatro.library_multiple_layout.databinding.MultiplelayoutItemGoodsOneRowTwoColumnBinding

class MultiShopGoodsVerProvider() : BaseItemProvider<BaseMultipleLayoutBean>() {
    override val layoutId: Int = R.layout.multiplelayout_item_goods_one_row_two_column
    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        // The unchecked cast throws ClassCastException if any other bean type reaches this
        // provider, so it relies on the adapter routing by itemViewType.
        var bean = item as ShopGoodsBean
        // bind wraps the already inflated itemView; it does not inflate a new layout.
        val binding = MultiplelayoutItemGoodsOneRowTwoColumnBinding.bind(helper.itemView)
        binding.groupItemGoodsListDisable.visible(bean.stockWord.isNotNullOrEmpty())

        // Only the top corners are rounded (10dp), with square bottom corners.
        ImageUtil.showRoundPic(context, bean.icon, binding.ivItemGoodsListBg, radiusLeftTop_dp = 10, radiusRightTop_dp = 10, radiusLeftBottom_dp = 0, radiusRightBottom_dp = 0)
        // The overlay image is hidden when goodsIconBanner is null or empty; otherwise it gets the
        // same top-only rounding as the main image so both line up.
        if (!TextUtils.isEmpty(bean.goodsIconBanner)) {
            binding.ivItemGoodsListBgHuoDong.visibility = View.VISIBLE
            ImageUtil.showRoundPic(
                context,
                bean.goodsIconBanner,
                binding.ivItemGoodsListBgHuoDong,
                radiusLeftTop_dp = 10, radiusRightTop_dp = 10, radiusLeftBottom_dp = 0, radiusRightBottom_dp = 0
            )
        } else {
            binding.ivItemGoodsListBgHuoDong.visibility = View.GONE
        }
        binding.tvItemGoodsListTitle.apply {
            text = bean.goodsName
            textSize = 13f
            (binding.tvItemGoodsListTitle.getTag(R.id.tvItemGoodsListTitle) as? CustomTarget<*>)?.let { GlideApp.with(context).clear(it) }
            // Only the first aIcon entry is used; an empty list leaves the plain title text set
            // above.
            if (bean.aIcon.isNotEmpty()) {
                // The target returned by into is saved as the tag so the next bind can clear it.
                GlideApp.with(context).asBitmap().load(bean.aIcon[0])
                    .into(object : CustomTarget<Bitmap>() {
                        // Nothing to release here, because the bitmap is only handed to the tag
                        // config.
                        override fun onLoadCleared(placeholder: Drawable?) {}
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // This runs asynchronously after the text has already been set, adding
                            // the image tag to the title once the bitmap is ready.
                            addTag(TagConfig(Type.TEXT_IMAGE).apply {
                                imageBitmap = resource
                                drawableZoomType = 1
                                // Height is fixed at 14dp while width is the bitmap's raw pixel
                                // width.
                                imageHeight = 14.dp2px
                                imageWidth = resource.width
                                textMarginImage = 4.dp2px
                                position = 0
                            })
                        }
                    }).also { binding.tvItemGoodsListTitle.setTag(R.id.tvItemGoodsListTitle, it) }
            }
        }

        binding.tvItemGoodsListSpec.apply {
            // The spec line is hidden when model is empty.
            setTextEx(bean.model)
            visible(bean.model.isNotEmpty())
        }
        binding.tvItemGoodsListSpec.textSize = 12f
        // When addText has text, clNotAddText is hidden and this branch returns without touching
        // the cart, price, tag or spec views inside it.
        if (bean.addText.isNotNullOrEmpty()) {
            binding.tvAddText.visible()
            binding.tvAddText.text = bean.addText
            binding.clNotAddText.gone()
        } else {
            binding.clNotAddText.visible()
            binding.tvAddText.gone()
            //设置加车角标
            if (bean.addNum > 0) {
                // The badge shows the count only for a positive addNum; 0 or a negative value
                // hides it.
                binding.tvItemGoodsListCartNum.text = bean.addNum.toString()
                binding.tvItemGoodsListCartNum.visible()
            } else binding.tvItemGoodsListCartNum.gone()
            // The cart icon is always shown in this branch, and its clicks reach the adapter
            // through the id registered in init.
            binding.ivItemGoodsListCart.visible()

            //最低价提示
            binding.tvFloorPriceTipsRight.run {
                text = bean.floorPriceTips
                // Hidden when floorPriceTips is null or empty, as is tvHeat below with
                // newSaleQuantity.
                visible(bean.floorPriceTips.isNotNullOrEmpty())
            }
            binding.tvHeat.run {
                text = bean.newSaleQuantity
                visible(bean.newSaleQuantity.isNotNullOrEmpty())
            }
            //设置标签
            if (bean.bIcon.size > 0) {
                binding.flowItemGoodsListTag.visible()
                // Clearing before adding stops a recycled row from piling up icons from earlier
                // binds.
                binding.flowItemGoodsListTag.removeAllViews()
                for (i in 0 until bean.bIcon.size) {
                    // Each tag icon is a fresh common_icon_item inflated with no parent, and the
                    // flow layout becomes its parent through addView.
                    val icon = View.inflate(context, R.layout.common_icon_item, null)
                    val ivIcon = icon.findViewById<ImageView>(R.id.ivIcon)
                    ImageUtil.showPic(context, bean.bIcon[i], ivIcon, 14.dp2px.toFloat())
                    binding.flowItemGoodsListTag.addView(icon)
                }
            } else {
                binding.flowItemGoodsListTag.gone()
                // Cleared as well as hidden, so stale icons cannot reappear on a later bind.
                binding.flowItemGoodsListTag.removeAllViews()
            }

            //设置单位
            binding.tvItemGoodsListPriceUnit.setTextEx("/" + bean.unitName)
                .visible(bean.skuNum < 1)
            // Above, the text "/" plus unitName is shown only when skuNum is below 1: skuNum 0
            // shows it, while 1 or 3 hide it. The typeface is reset to normal on each bind.
            binding.tvItemGoodsListPriceUnit.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            //设置价格
            if (bean.priceTips.isNotEmpty()) {
                // A non-empty priceTips selects pricesSizeShowUp, otherwise pricesSizeShow is
                // used; both pass the same red for the tag, big and small parts.
                binding.tvItemGoodsListPrice.text =
                    bean.showPrice().pricesSizeShowUp(
                        tagColor = R.color.common_f40f0f,
                        bigColor = R.color.common_f40f0f,
                        smallColor = R.color.common_f40f0f
                    )
            } else {
                binding.tvItemGoodsListPrice.text = bean.showPrice().pricesSizeShow(
                    tagColor = R.color.common_f40f0f,
                    bigColor = R.color.common_f40f0f,
                    smallColor = R.color.common_f40f0f
                )
            }
            binding.ivItemGoodsListPriceTag.visible(bean.priceIcon.isNotEmpty())
            // The image load runs even when priceIcon is empty, with the view already hidden on
            // the line above.
            ElvaTroApi.imageApi.showPic(context, bean.priceIcon, binding.ivItemGoodsListPriceTag, 12f.dp2px.toFloat())
            //设置券
            if (bean.cIcon.size > 0) {
                binding.flowItemGoodsListTicket.visible()
                // This is the same clear-then-fill pattern as the tags, using the cIcon list.
                binding.flowItemGoodsListTicket.removeAllViews()
                for (i in 0 until bean.cIcon.size) {
                    val icon = View.inflate(context, R.layout.common_icon_item, null)
                    val ivIcon = icon.findViewById<ImageView>(R.id.ivIcon)
                    ImageUtil.showPic(context, bean.cIcon[i], ivIcon, 14.dp2px.toFloat())
                    binding.flowItemGoodsListTicket.addView(icon)
                }
            } else {
                binding.flowItemGoodsListTicket.gone()
                binding.flowItemGoodsListTicket.removeAllViews()
            }

            // Spec chips are built only for more than one SKU; with skuNum 1 or less the flow is
            // hidden and its old children are left untouched.
            binding.flowCommonGoodsSpec.visible(bean.skuNum > 1)
            if (bean.skuNum > 1) {
                val infoList = ArrayList<SpuSpec.Specifications>()
                // The first chip holds the count text. For example, skuNum 3 with two spuSpecs
                // holding 2 and 1 specifications gives 4 chips: "3种可选" followed by the 3
                // specification texts in list order.
                infoList.add(SpuSpec.Specifications(specValueText = "${bean.skuNum}种可选"))
                for (spuSpec in bean.spuSpecs) {
                    for (specification in spuSpec.specifications) {
                        infoList.add(specification)
                    }
                }
                binding.flowCommonGoodsSpec.removeAllViews()
                // Each chip is inflated with a null parent and attached by addView below.
                infoList.forEachIndexed { index, item ->
                    val notarizeOrderDialogFlowItemBinding =
                        CommonNotarizeOrderDialogFlowlayoutItemBinding.bind(
                            LayoutInflater.from(context)
                                .inflate(com.elvatro.common.R.layout.common_notarize_order_dialog_flowlayout_item, null)
                        )
                    notarizeOrderDialogFlowItemBinding.tvCommonFlowItem.visible()
                    notarizeOrderDialogFlowItemBinding.ivImg.visible(false)
                    notarizeOrderDialogFlowItemBinding.tvCommonFlowItem.text = item.specValueText
                    // Only the leading count chip gets the gray rounded background and dark text;
                    // the other chips keep the layout's default look.
                    if (index == 0) {
                        notarizeOrderDialogFlowItemBinding.tvCommonFlowItem.background =
                            ResourcesCompat.getDrawable(
                                context.resources,
                                com.elvatro.common.R.drawable.common_bg_corners_2dp_solid_f5f5f5_stroke_e6e6e6,
                                context.theme
                            )
                        notarizeOrderDialogFlowItemBinding.tvCommonFlowItem.setTextColorEx(com.elvatro.common.R.color.common_212121)
                    }
                    binding.flowCommonGoodsSpec.addView(notarizeOrderDialogFlowItemBinding.root)
                }
            }
        }
    }

    /**
     * This is the partial-update path: a non-empty payload list never triggers a full bind here.
     */
    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean, payloads: List<Any>) {
        // A null or empty payload list falls through to the full convert.
        if (payloads.isNotNullOrEmpty()) {
            for (it in payloads) {
                // Only the string payload "addNum" is handled; any other payload is ignored and
                // leaves the row unchanged.
                if (it == "addNum") {
                    item as ShopGoodsBean
                    // The view is looked up directly rather than through the binding. It follows
                    // the same rule as the full bind: a positive addNum shows the count, otherwise
                    // the badge is gone.
                    helper.itemView.findViewById<TextView>(R.id.tvItemGoodsListCartNum).apply {
                        if (item.addNum > 0) {
                            text = item.addNum.toString()
                            visible()
                        } else gone()
                    }
                }
            }
        } else convert(helper, item)
    }

    override val itemViewType: Int = MultipleLayoutItemType.MULTIPLE_LAYOUT_SHOP_GOODS_VER

    init {
        // Registering these ids lets the adapter's child click listener fire for the cart icon and
        // the card root.
        addChildClickViewIds(R.id.ivItemGoodsListCart)
        addChildClickViewIds(R.id.clItemGoodsListRoot)
    }
}
