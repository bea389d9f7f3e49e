/*
 * Binds one search goods item into a two-column grid cell for a multi-type adapter. On every bind,
 * convert resets margins, loads the cover and banner images and styles the title. When aIcon is
 * present, it also starts an asynchronous Glide bitmap load that adds a leading image tag to the
 * title. That Glide target is stored on the title view under a tag key, so the next bind of the
 * same recycled view can clear the earlier load first. The price area is then either replaced by
 * addText or filled with price, unit, cart badge, tips and two rows of icon tags that are rebuilt
 * from scratch.
 */
package com.elvatro.search.adapter.provider

import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.R
import com.elvatro.common.databinding.CommonNotarizeOrderDialogFlowlayoutItemBinding
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.ext.pricesSizeShowUp
import com.elvatro.common.ext.setTextColorEx
import com.elvatro.common.ext.setTextEx
import com.elvatro.common.ext.setTextSizeSp
import com.elvatro.common.ext.visible
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.core.image.GlideApp
import com.elvatro.core.util.CalcUtil
import com.elvatro.library_multiple_layout.bean.search.SearchGoodsBean
import com.elvatro.library_multiple_layout.databinding.MultiplelayoutItemGoodsOneRowTwoColumnBinding

/**
 * The view type and layout id come from the constructor, so the owning multi-item adapter decides
 * which rows this provider handles.
 */
class SearchGoodsTwoProvider(override val itemViewType: Int, override val layoutId: Int) : BaseItemProvider<SearchGoodsBean.SearchGoodsAllBean>() {

    /**
     * Runs for every bind, including recycled holders, which is why nearly every view gets its
     * visibility set in both branches instead of relying on layout defaults.
     */
    override fun convert(helper: BaseViewHolder, item: SearchGoodsBean.SearchGoodsAllBean) {
        val binding = MultiplelayoutItemGoodsOneRowTwoColumnBinding.bind(helper.itemView)
        val params = binding.root.layoutParams as RecyclerView.LayoutParams
        val padding = 5
        // Margins are reapplied on each bind: 5dp left and right, 10dp top and 0 bottom, converted
        // to pixels.
        params.setMargins(padding.dp2px, 10.dp2px, padding.dp2px, 0.dp2px)
        binding.root.layoutParams = params
        // The disabled overlay group is shown only when stockWord is non-empty.
        binding.groupItemGoodsListDisable.visible(item.stockWord.isNotNullOrEmpty())
        // Only the top two corners are rounded, with a 10dp radius, so the image meets the card
        // body squarely at the bottom.
        ImageUtil.showRoundPic(context, item.icon, binding.ivItemGoodsListBg, radiusLeftTop_dp = 10, radiusRightTop_dp = 10, radiusLeftBottom_dp = 0, radiusRightBottom_dp = 0)
        if (item.goodsIconBanner.isNotNullOrEmpty()) {
            ImageUtil.showRoundPic(context, item.goodsIconBanner, binding.ivItemGoodsListBgHuoDong, radiusLeftTop_dp = 10, radiusRightTop_dp = 10, radiusLeftBottom_dp = 0, radiusRightBottom_dp = 0)
        }
        binding.ivItemGoodsListBgHuoDong.visible(item.goodsIconBanner.isNotNullOrEmpty())
        binding.tvItemGoodsListTitle.text = item.goodsName
        binding.tvItemGoodsListTitle.typeface = Typeface.DEFAULT_BOLD
        binding.tvItemGoodsListTitle.lineHeight = 19.dp2px
        binding.tvItemGoodsListTitle.setTextSizeSp(13f)

        (binding.tvItemGoodsListTitle.getTag(R.id.tvItemGoodsListTitle) as? CustomTarget<*>)?.let { GlideApp.with(context).clear(it) }
        // The line above looks up the target saved by an earlier bind and clears it, so a bitmap
        // from the previous item cannot be added to this reused title. Only the first aIcon entry
        // is loaded.
        if (item.aIcon.isNotNullOrEmpty()) {
            GlideApp.with(context)
                    .asBitmap()
                    .load(item.aIcon[0])
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // Keep the icon's aspect ratio at a fixed height
                            val multiplying = (resource.width.toFloat() / resource.height.toFloat())
                            val setTextSizeSp = 15
                            // Width in pixels is the aspect ratio times 15dp in pixels. For
                            // example, a 60x30 bitmap gives a ratio of 2, so the image is drawn
                            // 15dp high and 30dp wide.
                            val multiplyingBy = multiplying * setTextSizeSp.dp2px
                            binding.tvItemGoodsListTitle.addTag(TagConfig(Type.TEXT_IMAGE).apply {
                                imageBitmap = resource
                                drawableZoomType = 1
                                imageHeight = setTextSizeSp.dp2px
                                imageWidth = multiplyingBy.toInt()
                                textMarginImage = 5.dp2px//图文间距
                                // Position 0 inserts the image before the first character of the
                                // title.
                                position = 0
                            })
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                    }).also { binding.tvItemGoodsListTitle.setTag(R.id.tvItemGoodsListTitle, it) }
        }

        // The spec line is shown only for a non-empty model and is hidden otherwise.
        if (!TextUtils.isEmpty(item.model)) {
            binding.tvItemGoodsListSpec.visibility = View.VISIBLE
            binding.tvItemGoodsListSpec.text = item.model
        } else {
            binding.tvItemGoodsListSpec.visibility = View.GONE
        }
        if (item.brandFestName.isNotNullOrEmpty()) {
            binding.tvBrandName.visible()
            binding.tvBrandName.text = item.brandFestName
            binding.tvBrandName.addTag(TagConfig(Type.IMAGE).apply {
                imageResource = R.drawable.common_arrow_right_ff9100
                drawableZoomType = 1
                imageHeight = 14.dp2px
                imageWidth = 14.dp2px
                textMarginImage = 4.dp2px//图文间距
                // The arrow goes at index equal to the name length, which places it after the
                // text. For example, "Acme" has length 4, so the arrow is inserted at index 4, the
                // end of the text.
                position = item.brandFestName.length//图片插入位置
            })
        } else {
            binding.tvBrandName.gone()
        }

        // A non-empty addText hides the whole price block (clNotAddText), and none of the price,
        // cart or tag views below are bound in that case.
        if (item.addText.isNotNullOrEmpty()) {
            binding.tvAddText.text = item.addText
            binding.tvAddText.visible()
            binding.clNotAddText.gone()
        } else {
            binding.clNotAddText.visible()
            binding.tvAddText.gone()
            binding.tvItemGoodsListPrice.setTypeface(Typeface.DEFAULT_BOLD)
            // With more than one SKU, the price uses the upSize formatter and the unit label is
            // hidden.
            if (item.skuNumToSafeInt() > 1) {
                binding.tvItemGoodsListPrice.text = item.showPrice().pricesSizeShowUp(upSize = 11, priceColorRes = R.color.common_f40f0f,
                        priceIntColorRes = R.color.common_f40f0f, priceDecimalsColorRes = R.color.common_f40f0f)
                binding.tvItemGoodsListPriceUnit.visible(false)
            } else {
                // For a single SKU, the presence of priceTips selects pricesSizeShowUp over
                // pricesSizeShow. Both use the same red color for every part of the price.
                if (item.priceTips.isNotNullOrEmpty()) {
                    binding.tvItemGoodsListPrice.text = item.showPrice().pricesSizeShowUp(upSize = 11, priceColorRes = R.color.common_f40f0f,
                            priceIntColorRes = R.color.common_f40f0f, priceDecimalsColorRes = R.color.common_f40f0f)
                } else {
                    binding.tvItemGoodsListPrice.text = item.showPrice().pricesSizeShow(priceColorRes = R.color.common_f40f0f, priceIntColorRes = R.color.common_f40f0f,
                            priceDecimalsColorRes = R.color.common_f40f0f)
                }
                // The unit is prefixed with a slash, so a unitName of "box" displays as "/box".
                binding.tvItemGoodsListPriceUnit.setTextEx("/${item.unitName}").visible()
            }
            binding.ivItemGoodsListPriceTag.visible(item.priceIcon.isNotNullOrEmpty())
            ImageUtil.showPic(context, item.priceIcon, binding.ivItemGoodsListPriceTag, 12f.dp2px)
            // The cart badge text is capped by formatRedPointMaxNum at 99 and is shown only when
            // addNum is above zero.
            binding.tvItemGoodsListCartNum.setTextEx(CalcUtil.formatRedPointMaxNum(item.addNum, 99)).setTextColorEx(com.elvatro.search.R.color.common_white).visible(item.addNum > 0)
            binding.ivItemGoodsListCart.visible()
            // The floor-price tip is shown only when non-empty and is hidden otherwise.
            if (item.floorPriceTips.isNotNullOrEmpty()) {
                binding.tvFloorPriceTipsRight.visibility = View.VISIBLE
                binding.tvFloorPriceTipsRight.text = item.floorPriceTips
            } else {
                binding.tvFloorPriceTipsRight.visibility = View.GONE
            }
            //热销数量
            if (item.newSaleQuantity.isNotNullOrEmpty()) {
                binding.tvHeat.visibility = View.VISIBLE
                binding.tvHeat.text = item.newSaleQuantity
            } else {
                binding.tvHeat.visibility = View.GONE
            }
            binding.flowItemGoodsListTag.visible(item.bIcon.isNotNullOrEmpty())
            if (item.bIcon.isNotNullOrEmpty()) {
                // The old children are removed before new ones are added, so a recycled cell does
                // not keep icons from a previous item. Each bIcon entry gets its own inflated item
                // view, inflated without a parent and then added to the flow layout.
                binding.flowItemGoodsListTag.removeAllViews()
                for (labelBean in item.bIcon) {
                    val itemBinding = CommonNotarizeOrderDialogFlowlayoutItemBinding.bind(LayoutInflater.from(context)
                            .inflate(R.layout.common_notarize_order_dialog_flowlayout_item, null))
                    ImageUtil.showPic(context, labelBean, itemBinding.ivImg, 14.dp2px)
                    binding.flowItemGoodsListTag.addView(itemBinding.root)
                }
            }
            binding.flowItemGoodsListTicket.visible(item.cIcon.isNotNullOrEmpty())
            if (item.cIcon.isNotNullOrEmpty()) {
                // The coupon row follows the same rebuild as the tag row, with one inflated 14dp
                // image view per cIcon entry.
                binding.flowItemGoodsListTicket.removeAllViews()
                for (labelBean in item.cIcon) {
                    val itemBinding = CommonNotarizeOrderDialogFlowlayoutItemBinding.bind(LayoutInflater.from(context)
                            .inflate(R.layout.common_notarize_order_dialog_flowlayout_item, null))
                    ImageUtil.showPic(context, labelBean, itemBinding.ivImg, 14.dp2px)
                    binding.flowItemGoodsListTicket.addView(itemBinding.root)
                }
            }
        }

    }
}
