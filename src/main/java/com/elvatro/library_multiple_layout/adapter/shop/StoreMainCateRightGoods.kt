/*
 * Binds one shop goods row for a multi-type list. The full `convert` fills the image, title,
 * badges, price, coupon icons and spec chips from a `ShopGoodsBean`. The payload `convert`
 * refreshes only the added-quantity badge when an "addNum" payload arrives. A weak map from each
 * title view to its pending Glide bitmap target lets every rebind cancel the previous title-icon
 * load before it starts a new one. Child click ids registered at construction hand taps on the
 * cart icon and on the row container to the adapter's child-click handling.
 */
package com.elvatro.library_multiple_layout.adapter.shop

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import java.util.WeakHashMap

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.databinding.CommonNotarizeOrderDialogFlowlayoutItemBinding
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.getDp2px
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.ext.pricesSizeShowUp
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.visible
import com.elvatro.common.ext.setTextEx
import com.elvatro.common.ext.setTextColorEx
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.core.image.GlideApp
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.shop.ShopGoodsBean
import com.elvatro.library_multiple_layout.bean.shop.SpuSpec
import com.elvatro.library_multiple_layout.databinding.MultiplelayoutItemGoodsOneRowOneColumnBinding

/**
 * Provider selected by the multi-type adapter for items whose type matches `itemViewType`; items
 * that are not `ShopGoodsBean` get no binding in the full `convert`.
 */
class StoreMainCateRightGoods(
) : BaseItemProvider<BaseMultipleLayoutBean>() {

    /**
     * Only views whose ids are registered here get child-click handling from the adapter.
     */
    init {
        addChildClickViewIds(R.id.ivGoodsCart)
        addChildClickViewIds(R.id.clGoodsView)
    }

    /**
     * Keyed by title view, so a recycled row finds and clears the load it started for an earlier
     * item; weak keys let detached views drop out without explicit removal.
     */
    private val titleIconTargets = WeakHashMap<TextView, CustomTarget<Bitmap>>()
    override val layoutId: Int
        get() = R.layout.multiplelayout_item_goods_one_row_one_column

    override val itemViewType: Int
        get() = MultipleLayoutItemType.MULTIPLE_LAYOUT_SHOP_GOODS_VER


    /**
     * Any non-empty payload list skips the full bind, and only the "addNum" payload does work;
     * other payload values are ignored. Example: addNum 3 shows a badge reading "3", addNum 0
     * hides it.
     */
    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean, payloads: List<Any>) {
        if(payloads.isNotNullOrEmpty()){
            for (payload in payloads){
                when(payload) {
                    "addNum" -> {
                        val bean = item as ShopGoodsBean
                        val view = helper.getView<TextView>(R.id.viewMsgTag)
                        if (bean.addNum > 0) {

                            view.text = "${bean.addNum}"
                            view.visible()
                        }else{
                            view.gone()
                        }

                    }
                }
            }
        }else{
            // An empty payload list means a normal bind, so everything is rebuilt.
            convert(helper,item)
        }
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        if (item is ShopGoodsBean) {
            // Binds to the holder's existing item view rather than inflating, so the typed views
            // are the ones the adapter already laid out.
            val binding = MultiplelayoutItemGoodsOneRowOneColumnBinding.bind(helper.itemView)
            // The selection box and the store label belong to the shared layout and stay hidden in
            // this row.
            binding.ivSelect.gone()
            binding.tvCartCollectOrderItemStore.gone()
            if(item.addNum > 0){
                binding.viewMsgTag.text = "${item.addNum}"
                binding.viewMsgTag.visible()
            }else{
                binding.viewMsgTag.gone()
            }

            binding.groupGoodsListCart.visible()

            // A non-empty stock word both masks the goods and shows the presell label; an empty
            // one hides both.
            binding.viewCommonGoodsMask.visible(item.stockWord.isNotEmpty())

            binding.tvPresell.visible(item.stockWord.isNotEmpty())

            // Forces the image to a 100dp square on every bind, overriding whatever size the
            // shared layout sets.
            val layoutParams = binding.ivGoodsImg.layoutParams
            layoutParams.width = 100.getDp2px()
            layoutParams.height = 100.getDp2px()
            binding.ivGoodsImg.layoutParams = layoutParams

            ImageUtil.showRoundPic(context, item.icon, binding.ivGoodsImg, 8)
            binding.tvGoodsTitle.text = item.goodsName

            // Clears the target this view got in an earlier bind, so an icon still loading for a
            // previous item cannot add its tag after the row shows new data.
            titleIconTargets.remove(binding.tvGoodsTitle)?.let {
                GlideApp.with(binding.tvGoodsTitle.context).clear(it)
            }
            // Only the first `aIcon` entry is loaded as the title icon.
            if(item.aIcon.isNotEmpty()){
                titleIconTargets[binding.tvGoodsTitle] = GlideApp.with(binding.tvGoodsTitle.context)
                    .asBitmap()
                    .load(item.aIcon[0])
                    .into(object : CustomTarget<Bitmap>(){
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?
                        ) {
                            /*add image*/
                            val scale = resource.width.toFloat() / resource.height

                            val imageHeight = 15
                            val imageWidth = scale * 15.getDp2px()
                            binding.tvGoodsTitle.addTag(TagConfig(Type.IMAGE).apply {
                                imageBitmap = resource
                                drawableZoomType = 1
                                this.imageHeight = imageHeight.getDp2px()
                                this.imageWidth = imageWidth.toInt()
                                textMarginImage = 2.getDp2px()
                                position = 0
                            })
                        }

                        // Nothing is removed from the title when Glide clears this target.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                    })
            }

            binding.tvGoodsSpec.setTextEx(item.model).visible(isShow = item.model.isNotEmpty())
            if (item.model.isNotNullOrEmpty()) {
                binding.tvGoodsSpec.text = item.model
                binding.tvGoodsSpec.visible()
            } else {
                binding.tvGoodsSpec.gone()
            }
            // Non-empty add text replaces the whole price, heat and tag block with a single text
            // line; otherwise that block is filled below.
            if(item.addText.isNotNullOrEmpty()){
                binding.tvAddText.visible()
                binding.tvAddText.text = item.addText
                binding.clNotAddText.gone()
            }else{
                binding.clNotAddText.visible()
                binding.tvAddText.gone()
                // The heat text is set only when present; when absent the view is hidden and keeps
                // its old text.
                binding.tvHeat.visible(isShow = item.newSaleQuantity.isNotNullOrEmpty())
                if(item.newSaleQuantity.isNotNullOrEmpty()) binding.tvHeat.text = item.newSaleQuantity
                binding.tvFloorPriceTipsRight.text = item.floorPriceTips
                binding.tvFloorPriceTipsRight.visible(isShow = item.floorPriceTips.isNotNullOrEmpty())
                // Icons are rebuilt from scratch each bind; clearing first stops a recycled row
                // from stacking icons from earlier items.
                if (item.bIcon.isNotEmpty()) {
                    binding.flGoodsTag.visible()
                    binding.flGoodsTag.removeAllViews()
                    repeat(item.bIcon.size) {
                        val inflate =
                            View.inflate(context, R.layout.common_icon_item, null)
                        val img = inflate.findViewById<ImageView>(R.id.ivIcon)
                        ImageUtil.showPic(context, item.bIcon[it], img, 14.getDp2px().toFloat())
                        binding.flGoodsTag.addView(inflate)
                    }
                } else {

                    binding.flGoodsTag.gone()
                    binding.flGoodsTag.removeAllViews()
                }
                // The "/unit" suffix shows only when `skuNum` is below 1, for example 0, and stays
                // hidden for multi-SKU goods.
                binding.tvGoodsPriceSpec.setTextEx("/${item.unitName}").visible(isShow = item.skuNum < 1)
                // A non-empty price tip picks the `pricesSizeShowUp` formatting over
                // `pricesSizeShow`; both use the same red for the large, tag and small parts.
                if (item.priceTips.isNotEmpty()) {
                    binding.tvGoodsPrice.text = item.showPrice().pricesSizeShowUp(
                        bigColor = R.color.common_f40f0f,
                        tagColor = R.color.common_f40f0f,
                        smallColor = R.color.common_f40f0f
                    )
                } else {
                    binding.tvGoodsPrice.text = item.showPrice().pricesSizeShow(
                        bigColor = R.color.common_f40f0f,
                        tagColor = R.color.common_f40f0f,
                        smallColor = R.color.common_f40f0f
                    )
                }
                // The icon view is hidden when `priceIcon` is empty, but the load is still
                // requested.
                binding.ivCommonGoodsSingleIcon.visible(item.priceIcon.isNotEmpty())
                ElvaTroApi.imageApi.showPic(
                    context,
                    item.priceIcon,
                    binding.ivCommonGoodsSingleIcon,
                    12f.getDp2px().toFloat()
                )
                // Coupon icons follow the same clear-then-inflate pattern as the `bIcon` tags
                // above.
                if (item.cIcon.size > 0) {
                    binding.flowCommonGoodsCoupon.visible()
                    binding.flowCommonGoodsCoupon.removeAllViews()
                    repeat(item.cIcon.size) {
                        val inflate =
                            View.inflate(context, R.layout.common_icon_item, null)
                        val img = inflate.findViewById<ImageView>(R.id.ivIcon)
                        ImageUtil.showPic(context, item.cIcon[it], img, 14.getDp2px().toFloat())
                        binding.flowCommonGoodsCoupon.addView(inflate)
                    }
                } else {
                    binding.flowCommonGoodsCoupon.gone()
                    binding.flowCommonGoodsCoupon.removeAllViews()
                }
                binding.tvPredict.gone()
                // Spec chips appear only for goods with more than one SKU.
                binding.flowCommonGoodsSpec.visible(isShow = item.skuNum > 1)
                if (item.skuNum > 1) {
                    binding.flowCommonGoodsSpec.removeAllViews()
                    // The list starts with a count chip built from `skuNum`, followed by every
                    // specification of every `spuSpec` in order. Example: `skuNum` 3 with two
                    // specs of two values each gives 1 + 4 = 5 chips.
                    val list = arrayListOf<SpuSpec.Specifications>()
                    list.add(SpuSpec.Specifications(specValueText = "${item.skuNum}种可选"))
                    item.spuSpecs.forEach { spuSpec ->
                        spuSpec.specifications.forEach { specifications ->
                            list.add(specifications)
                        }
                    }
                    list.forEachIndexed { index, specification ->
                        val chipBinding = CommonNotarizeOrderDialogFlowlayoutItemBinding.bind(
                            LayoutInflater.from(context)
                                .inflate(com.elvatro.common.R.layout.common_notarize_order_dialog_flowlayout_item, null)
                        )
                        chipBinding.tvCommonFlowItem.visible()
                        chipBinding.ivImg.visible(false)
                        chipBinding.tvCommonFlowItem.text = specification.specValueText
                        // Only the leading count chip gets the grey bordered background and dark
                        // text; value chips keep the item layout's default look.
                        if (index == 0) {
                            chipBinding.tvCommonFlowItem.background = context.resources.getDrawable(
                                com.elvatro.common.R.drawable.common_bg_corners_2dp_solid_f5f5f5_stroke_e6e6e6,
                                null
                            )
                            chipBinding.tvCommonFlowItem.setTextColorEx(R.color.common_212121)
                        }
                        binding.flowCommonGoodsSpec.addView(chipBinding.root)
                    }
                }
            }
        }
    }

}
