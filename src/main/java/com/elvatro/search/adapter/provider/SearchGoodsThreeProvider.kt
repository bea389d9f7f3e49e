/*
 * Binds one goods card of a three-column search-result row inside a multi-type list adapter.
 * convert first resets margins and the cover and banner images. It then loads an optional image
 * tag in front of the title and shows either the addText line or a price block. The price block
 * holds a price, a unit, a price icon and two rows of icon chips. The Glide target for the title
 * tag is kept as a view tag on the title so that a recycled holder cancels its old load before
 * starting a new one.
 */
package com.elvatro.search.adapter.provider

import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.R
import com.elvatro.common.databinding.CommonIconItemBinding
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.invisible
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.ext.pricesSizeShowUp
import com.elvatro.common.ext.setTextEx
import com.elvatro.common.ext.setTextSizeSp
import com.elvatro.common.ext.visible
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.core.image.GlideApp
import com.elvatro.core.util.CalcUtil
import com.elvatro.library_multiple_layout.bean.search.SearchGoodsBean.SearchGoodsAllBean
import com.elvatro.library_multiple_layout.databinding.MultiplelayoutItemGoodsOneRowThreeColumnBinding

/**
 * The view type and layout id come from the caller, and context is the provider's own context from
 * BaseItemProvider.
 */
class SearchGoodsThreeProvider(override val itemViewType: Int, override val layoutId: Int) :
    BaseItemProvider<SearchGoodsAllBean>() {

    override fun convert(helper: BaseViewHolder, item: SearchGoodsAllBean) {
        // The binding is rebuilt on every call over a recycled itemView, so each branch below must
        // set every view it touches or values from a previous item remain.
        val binding = MultiplelayoutItemGoodsOneRowThreeColumnBinding.bind(helper.itemView)
        val params = binding.root.layoutParams as RecyclerView.LayoutParams
        // Margins are 5dp on the sides and 10dp above and below, and they are reapplied on every
        // bind.
        params.setMargins(5.dp2px, 10.dp2px, 5.dp2px, 10.dp2px)
        binding.root.layoutParams = params

        binding.tvItemGoodsListSpec.gone()
        // The disabled overlay group shows only when stockWord has content.
        binding.groupItemGoodsListDisable.visible(item.stockWord.isNotNullOrEmpty())
        // Only the two top corners are rounded by 10dp, and an empty icon falls back to the
        // default goods drawable.
        if (item.icon.isNotNullOrEmpty()) {
            ImageUtil.showRoundPic(context, item.icon, binding.ivItemGoodsListBg, radiusLeftTop_dp = 10, radiusRightTop_dp = 10, radiusLeftBottom_dp = 0, radiusRightBottom_dp = 0)
        } else {
            ImageUtil.showRoundPic(context, R.drawable.common_ic_goods_def, binding.ivItemGoodsListBg, radiusLeftTop_dp = 10, radiusRightTop_dp = 10, radiusLeftBottom_dp = 0, radiusRightBottom_dp = 0)
        }
        if (item.goodsIconBanner.isNotNullOrEmpty()) {
            ImageUtil.showRoundPic(context, item.goodsIconBanner, binding.ivItemGoodsListBgHuoDong, radiusLeftTop_dp = 10, radiusRightTop_dp = 10, radiusLeftBottom_dp = 0, radiusRightBottom_dp = 0)
        }
        // Visibility is set even when no banner was loaded, so a recycled view does not keep a
        // previous item's banner.
        binding.ivItemGoodsListBgHuoDong.visible(item.goodsIconBanner.isNotNullOrEmpty())

        binding.tvItemGoodsListTitle.apply {
            minHeight = 40.dp2px
            typeface = Typeface.DEFAULT_BOLD
            text = item.goodsName
            (binding.tvItemGoodsListTitle.getTag(R.id.tvItemGoodsListTitle) as? CustomTarget<*>)?.let { GlideApp.with(context).clear(it) }
            if (item.aIcon.isNotNullOrEmpty()) {
                GlideApp.with(context).asBitmap().load(item.aIcon[0])
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // The width follows the bitmap's aspect ratio at a fixed height: a
                            // 90x30 bitmap gives a ratio of 3, so the width is 3 × 15.dp2px, which
                            // is 135px if 15dp is 45px.
                            val imgWH = resource.width.toFloat() / resource.height
                            val imageHeight = 15.dp2px
                            val imageWidth = imgWH * imageHeight
                            // Position 0 puts the image before the title text, with a 5dp gap
                            // between image and text.
                            addTag(
                                TagConfig(Type.TEXT_IMAGE).apply {
                                    imageBitmap = resource
                                    drawableZoomType = 1
                                    this.imageHeight = imageHeight
                                    this.imageWidth = imageWidth.toInt()
                                    textMarginImage = 5.dp2px
                                    position = 0
                                }
                            )
                        }

                        // Nothing is held here to release, because the bitmap was already handed
                        // to the tag config.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                    }).also { binding.tvItemGoodsListTitle.setTag(R.id.tvItemGoodsListTitle, it) }
            }
        }
        // When addText is present, it replaces the whole price area and the price, icon and chip
        // rows are not bound.
        if (item.addText.isNotNullOrEmpty()) {
            binding.tvAddText.text = item.addText
            binding.tvAddText.visible()
            binding.clNotAddText.gone()
        } else {
            binding.tvAddText.gone()
            binding.clNotAddText.visible()

            val showPrice: CharSequence
            // More than one SKU hides the unit label, while a single SKU shows "/unitName" at 9sp,
            // and the price styling is the same in both cases.
            if (item.skuNumToSafeInt() > 1) {//多规格
                if (item.priceTips.isNotNullOrEmpty()) {
                    // pricesSizeShowUp takes one size argument more (11) than pricesSizeShow and
                    // is chosen only when priceTips has content; all three colours are the same
                    // red resource.
                    showPrice = item.showPrice().pricesSizeShowUp(
                        10,
                        14,
                        10,
                        11,
                        R.color.common_f40f0f,
                        R.color.common_f40f0f,
                        R.color.common_f40f0f
                    )
                } else {
                    showPrice = item.showPrice().pricesSizeShow(
                        10,
                        14,
                        10,
                        R.color.common_f40f0f,
                        R.color.common_f40f0f,
                        R.color.common_f40f0f
                    )
                }
                binding.tvItemGoodsListPriceUnit.visible(false)
            } else {
                if (item.priceTips.isNotNullOrEmpty()) {
                    showPrice = item.showPrice().pricesSizeShowUp(
                        10,
                        14,
                        10,
                        11,
                        R.color.common_f40f0f,
                        R.color.common_f40f0f,
                        R.color.common_f40f0f
                    )
                } else {
                    showPrice = item.showPrice().pricesSizeShow(
                        10,
                        14,
                        10,
                        R.color.common_f40f0f,
                        R.color.common_f40f0f,
                        R.color.common_f40f0f
                    )
                }
                binding.tvItemGoodsListPriceUnit.setTextEx("/${item.unitName}").setTextSizeSp(9f).visible()
            }
            binding.tvItemGoodsListPrice.text = showPrice
            // An empty price icon removes the view, and otherwise the invisible extension is
            // driven by whether priceIcon has content.
            if (item.isEmptyPriceIcon()) {
                binding.ivItemGoodsListPriceTag2.gone()
            } else {
                binding.ivItemGoodsListPriceTag2.invisible(item.priceIcon.isNotNullOrEmpty())
                item.priceIcon?.let {
                    ImageUtil.showPic(context, it, binding.ivItemGoodsListPriceTag2)
                }
            }
            if (item.isEmptyBicon()) {
                binding.flowItemGoodsListTag.gone()
            } else {
                // When bIcon is empty but isEmptyBicon is false, a single empty placeholder chip
                // is added so that the row still has one child.
                binding.flowItemGoodsListTag.invisible(item.bIcon.isNotNullOrEmpty())
                if (item.bIcon.isNotNullOrEmpty()) {
                    // The container is cleared first, because a recycled row still holds the
                    // previous item's chips.
                    binding.flowItemGoodsListTag.removeAllViews()
                    for (icon in item.bIcon) {
                        val addView = addPlaceholderView()
                        // Each chip image is loaded with a 14dp value passed to showPic.
                        ImageUtil.showPic(context, icon, addView.ivIcon, 14.dp2px)
                        binding.flowItemGoodsListTag.addView(addView.root)
                    }
                } else {
                    binding.flowItemGoodsListTag.removeAllViews()
                    binding.flowItemGoodsListTag.addView(addPlaceholderView().root)
                }

            }
            // Ticket chips from cIcon follow the same gone, invisible and placeholder rules as the
            // bIcon tag row above.
            if (item.isEmptyCicon()) {
                binding.flowItemGoodsListTicket.gone()
            } else {
                binding.flowItemGoodsListTicket.invisible(item.cIcon.isNotNullOrEmpty())
                if (item.cIcon.isNotNullOrEmpty()) {
                    binding.flowItemGoodsListTicket.removeAllViews()
                    for (icon in item.cIcon) {
                        val addView = addPlaceholderView()
                        ImageUtil.showPic(context, icon, addView.ivIcon, 14.dp2px)
                        binding.flowItemGoodsListTicket.addView(addView.root)
                    }
                } else {
                    binding.flowItemGoodsListTicket.removeAllViews()
                    binding.flowItemGoodsListTicket.addView(addPlaceholderView().root)
                }

            }
        }
        // The add-to-cart texts are hidden, and the cart group is shown on every bind.
        binding.tvItemGoodsListAddCart.gone()
        binding.tvItemGoodsListAddCartNum.gone()
        binding.groupGoodsListCart.visible()
        // The badge shows only when addNum is above 0, and its text is formatted by
        // formatRedPointMaxNum with a cap of 99.
        binding.viewMsgTag.setTextEx(CalcUtil.formatRedPointMaxNum(item.addNum, 99, false))
            .visible(item.addNum > 0)
    }

    fun addPlaceholderView(): CommonIconItemBinding {
        // Inflating with a null parent means the XML root's layout params are ignored until the
        // view is added to a container, and the binding is returned so callers can reach ivIcon.
        return CommonIconItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.common_icon_item, null))
    }
}
