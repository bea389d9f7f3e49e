/*
 * Binds one recommended-goods row in a search list. It loads the goods picture, activity banner,
 * corner and background images, then fills the title, spec, price and unit, the store or brand
 * line, icon tags and a row of spec chips. All work happens in convert, which runs on every bind
 * of a recycled view. That is why each branch sets both the shown and the hidden state, and why
 * flow layouts are emptied before refilling. A Glide target stored as a view tag on the title lets
 * the next bind cancel a pending title-icon load before starting its own.
 */
package com.elvatro.search.adapter.provider

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.R
import com.elvatro.common.databinding.CommonNotarizeOrderDialogFlowlayoutItemBinding
import com.elvatro.common.ext.getDp2px
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.ext.pricesSizeShowUp
import com.elvatro.common.ext.setDrawablesIcon
import com.elvatro.common.ext.setTextColorEx
import com.elvatro.common.ext.setTextEx
import com.elvatro.common.ext.visible
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.util.SpannableStringHelper
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.core.image.GlideApp
import com.elvatro.library_multiple_layout.bean.search.SearchGoodsBean
import com.elvatro.library_multiple_layout.bean.shop.SpuSpec
import com.elvatro.library_multiple_layout.databinding.MultiplelayoutPushGoodsItemBinding

/**
 * 推荐商品四图样式
 */

class SearchRecommendGoodsFourProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    var isOftenBuy: Boolean = false
) : BaseItemProvider<SearchGoodsBean.SearchGoodsAllBean>() {

    /**
     * Runs on every bind, so nothing may rely on the view's state from an earlier item; each field
     * below is either written or explicitly hidden.
     */
    override fun convert(helper: BaseViewHolder, item: SearchGoodsBean.SearchGoodsAllBean) {
        // bind only wraps the already inflated itemView; it inflates nothing.
        val binding = MultiplelayoutPushGoodsItemBinding.bind(helper.itemView)

        if (item.icon.isNotNullOrEmpty()) {
            // The default goods drawable serves as both placeholder and error image, with corner
            // radius 8.
            ImageUtil.showRoundPic(context, item.icon, binding.ivGoodsImg,8, R.drawable.common_ic_goods_def, R.drawable.common_ic_goods_def)
        } else {
            ImageUtil.showRoundPic(context, R.drawable.common_ic_goods_def, binding.ivGoodsImg,8)
        }

        // The banner view is hidden when there is no URL, so a recycled row cannot keep the
        // previous item's banner.
        if(item.goodsIconBanner.isNotNullOrEmpty()){
            binding.ivGoodsImgActivity.visibility=View.VISIBLE
            ImageUtil.showRoundPic(context, item.goodsIconBanner, binding.ivGoodsImgActivity,8)
        }else {
            binding.ivGoodsImgActivity.visibility=View.GONE
        }
        //右下角图标
        if (!TextUtils.isEmpty(item.landingPageAddUrl)) {
            // Radius 0 keeps the corner purchase icon square; the bundled drawable covers loading,
            // failure and a missing URL.
            ImageUtil.showRoundPic(
                context,
                item.landingPageAddUrl,
                binding.ivBuy,0, R.drawable.common_right_push_goods_price, R.drawable.common_right_push_goods_price
            )
        } else {
            ImageUtil.showRoundPic(context, R.drawable.common_right_push_goods_price, binding.ivBuy,0)
        }
        //左侧背景图
        if (!TextUtils.isEmpty(item.landingPageAtlasUrl)) {
            // The left background follows the same pattern: remote image when a URL exists,
            // otherwise the bundled drawable.
            ImageUtil.showRoundPic(
                context,
                item.landingPageAtlasUrl,
                binding.ivBg,0, R.drawable.common_left_push_goods_price, R.drawable.common_left_push_goods_price
            )
        } else {
            ImageUtil.showRoundPic(context, R.drawable.common_left_push_goods_price, binding.ivBg,0)
        }
        //预售
        binding.tvPresell.visible(item.stockWord.isNotNullOrEmpty())
        binding.tvPresell.text=item.stockWord
        binding.viewCommonGoodsMask.visible(item.stockWord.isNotNullOrEmpty())
        //商品名称

        (binding.tvGoodsTitle).apply {

            // Resetting text drops any tag inserted by a previous bind before a new one may be
            // added.
            text = item.goodsName
            (binding.tvGoodsTitle.getTag(R.id.tvGoodsTitle) as? CustomTarget<*>)?.let { GlideApp.with(context).clear(it) }
            // The old target was cleared just above, so a slow earlier load cannot attach a stale
            // icon; with no aIcon only the plain name is shown.
            if (item.aIcon.isNotNullOrEmpty()) {
                // Uses the provider's context, not the TextView's, for the Glide request; only the
                // first aIcon entry is loaded.
                GlideApp.with(this@SearchRecommendGoodsFourProvider.context)
                    .asBitmap()
                    .load(item.aIcon[0])  //图片地址，可以是本地/网络(url)
                    .into(object : CustomTarget<Bitmap>() {
                        // The tag width keeps the bitmap's aspect ratio at a 15dp height: a 60×20
                        // bitmap gives 3 × 15dp in pixels, i.e. 45dp.
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // 按图片宽高比计算标签宽度
                            val singlePxWidth = resource.width.toFloat() / resource.height * 15.getDp2px()
                            // addTag is called on tvGoodsTitle (the apply receiver); position 0
                            // puts the image before the goods name, 5dp from the text.
                            addTag(
                                TagConfig(Type.TEXT_IMAGE).apply {
                                    imageBitmap = resource
                                    drawableZoomType = 1
                                    imageHeight = 15.getDp2px()
                                    imageWidth = singlePxWidth.toInt()
                                    textMarginImage = 5.getDp2px()
                                    position = 0
                                }
                            )
                        }

                        // Nothing to release here; the stored target is cleared at the start of
                        // the next bind instead.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    }).also { binding.tvGoodsTitle.setTag(R.id.tvGoodsTitle, it) }
            }


        }
        //规格
        binding.tvGoodsSpec.text = item.model
        // The spec line is hidden when model is empty.
        binding.tvGoodsSpec.visible(item.model.isNotNullOrEmpty())

        // addText replaces the price entirely and hides the unit suffix; it also suppresses the
        // price icon further down.
        if (item.addText.isNotNullOrEmpty()) {
            binding.tvGoodsPrice.text = item.addText
            binding.tvGoodsPriceSpec.visible(false)
        } else if (item.skuNumToSafeInt()>1){
            //多个规格
            if (item.priceTips.isNotNullOrEmpty()) {
                // With priceTips present the price goes through pricesSizeShowUp with upSize 11;
                // otherwise pricesSizeShow is used. Both are all red.
                binding.tvGoodsPrice.text =
                    item.showPrice().pricesSizeShowUp(
                        upSize = 11,
                        priceColorRes = R.color.common_f40f0f,
                        priceIntColorRes = R.color.common_f40f0f,
                        priceDecimalsColorRes = R.color.common_f40f0f
                    )
            } else {
                binding.tvGoodsPrice.text =
                    item.showPrice()
                        .pricesSizeShow(
                            symbolColor = R.color.common_f40f0f,
                            integerColor = R.color.common_f40f0f,
                            decimalColor = R.color.common_f40f0f
                        )

            }
            // Items with more than one SKU show no per-unit suffix.
            binding.tvGoodsPriceSpec.visible(false)
        }
        else {
            // Single-SKU items use the same price styling choice as above, but also show the unit.
            if (item.priceTips.isNotNullOrEmpty()) {
                binding.tvGoodsPrice.text =
                    item.showPrice().pricesSizeShowUp(
                        upSize = 11,
                        priceColorRes = R.color.common_f40f0f,
                        priceIntColorRes = R.color.common_f40f0f,
                        priceDecimalsColorRes = R.color.common_f40f0f
                    )
            } else {
                binding.tvGoodsPrice.text =
                    item.showPrice()
                        .pricesSizeShow(
                            symbolColor = R.color.common_f40f0f,
                            integerColor = R.color.common_f40f0f,
                            decimalColor = R.color.common_f40f0f
                        )

            }
            //单位
            binding.tvGoodsPriceSpec.setTextEx("/" + item.unitName).visible()
        }


        // The icon is visible only with a priceIcon and no addText; showPic is still called either
        // way at a 12dp size.
        binding.ivCommonGoodsSingleIcon.visible(item.priceIcon.isNotNullOrEmpty()&& TextUtils.isEmpty(item.addText))

        ImageUtil.showPic(
            context,
            item.priceIcon,
            binding.ivCommonGoodsSingleIcon,
            12f.getDp2px()
        )


        //进店
        if (item.storeName.isNotNullOrEmpty()) {
            // Builds the store name followed by " 进店" in black, then adds a right arrow drawable
            // to the same view.
            val ssb = SpannableStringHelper(context)
            ssb.append(item.storeName)
                .appendWithColor(" 进店", context.getColor(R.color.common_black))
            binding.tvCartCollectOrderItemStore.text = ssb.build()
            //进去右箭头
            binding.tvCartCollectOrderItemStore.setDrawablesIcon(
                14,
                12,
                3,
                R.drawable.common_arrow_right_212121
            )
        }
        // The store line and the brand line exclude each other: a store name hides the brand,
        // which appears only when brandFestName exists.
        binding.tvCartCollectOrderItemStore.visible(item.storeName.isNotNullOrEmpty())
        if (item.storeName.isNotNullOrEmpty()) {
            binding.tvBrandName.gone()
        } else {
            if(item.brandFestName.isNotNullOrEmpty()){
                binding.tvBrandName.visible()
                binding.tvBrandName.text=item.brandFestName
                // position equals the text length, so the orange arrow is placed after the brand
                // name with a 4dp gap.
                binding.tvBrandName.addTag(
                    TagConfig(Type.IMAGE).apply {
                        imageResource = R.drawable.common_arrow_right_ff9100
                        drawableZoomType = 1
                        imageHeight = 14.getDp2px()
                        imageWidth = 14.getDp2px()
                        textMarginImage = 4.getDp2px()
                        position = item.brandFestName.length
                    }
                )
            }else{
                binding.tvBrandName.gone()
            }
        }


        //商品A B C标签

        val listData = mutableListOf<String>()
        listData.clear()
        // bIcon entries come first, then cIcon, and each becomes one image chip in that order.
        listData.addAll(item.bIcon)
        listData.addAll(item.cIcon)
        binding.flCartGoodsTag.visible(listData.isNotNullOrEmpty())
        if (listData.isNotNullOrEmpty()) {
            // The flow layout still holds chips from the previous bind, so it is emptied before
            // refilling.
            binding.flCartGoodsTag.removeAllViews()
            for (iconName in listData) {
                // Inflated with a null parent; the flow layout supplies layout params on addView.
                val root =
                    CommonNotarizeOrderDialogFlowlayoutItemBinding.bind(
                        LayoutInflater.from(context)
                            .inflate(R.layout.common_notarize_order_dialog_flowlayout_item, null)
                    )

                ImageUtil.showPic(
                    context,
                    iconName,
                    root.ivImg,
                    14.getDp2px()
                )
                // Each tag chip shows only its image, loaded at a 14dp size from the icon string.
                binding.flCartGoodsTag.addView(root.root)
            }
        }

        // The spec chip row exists only when skuNum is above 1, matching the multi-SKU price
        // branch.
        binding.flowCommonGoodsSpec.visible(item.skuNumToSafeInt()>1)
      // 商品规格集合
        if (item.skuNumToSafeInt()>1){
            val listKV = mutableListOf<SpuSpec.Specifications>()
            // The first chip summarises the choice count: a skuNum of 3 gives "3种可选".
            val model = SpuSpec.Specifications(
                specValueText = "${item.skuNumToSafeInt()}种可选"
            )
            listKV.add(model)
            // Every spec's values are flattened in order after the summary chip.
            for (specs in item.spuSpecs) {
                for (value in specs.specifications) {
                    listKV.add(value)
                }
            }
            // Cleared for the same recycling reason as the tag layout.
            binding.flowCommonGoodsSpec.removeAllViews()
            listKV.forEachIndexed { index, specifications ->
                val root =
                    CommonNotarizeOrderDialogFlowlayoutItemBinding.bind(
                        LayoutInflater.from(context)
                            .inflate(R.layout.common_notarize_order_dialog_flowlayout_item, null)
                    )
                root.tvCommonFlowItem.visible()
                root.ivImg.visible(false)
                root.tvCommonFlowItem.text = specifications.specValueText
                // Only the summary chip at index 0 gets the grey bordered background and dark
                // text; the value chips keep the layout's default look.
                if (index==0){
                    root.tvCommonFlowItem.background=
                        context.resources.getDrawable(R.drawable.common_bg_corners_2dp_solid_f5f5f5_stroke_e6e6e6,null)
                    root.tvCommonFlowItem.setTextColorEx(R.color.common_212121)
                }
                binding.flowCommonGoodsSpec.addView(root.root)
            }

        }

    }


}
