/*
 * Binds one saved-goods entry onto a one-row goods card for a multi-type list adapter, filling
 * views from item.data and switching them between browse and edit mode. convert runs for every
 * bind, so each branch sets both content and visibility; a recycled view would otherwise keep the
 * previous item's state. The title's tag image loads asynchronously, and its pending Glide target
 * is kept on the title view so the next bind can cancel it. Chip rows for tag icons, coupons and
 * specs are rebuilt from scratch each time.
 */
package com.elvatro.user.adapter.mycollect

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
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.invisible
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
import com.elvatro.core.util.CalcUtil
import com.elvatro.library_multiple_layout.databinding.MultiplelayoutItemGoodsOneRowOneColumnBinding
import com.elvatro.user.entity.SearchGoodsBean
import com.elvatro.user.entity.UserMyCollectGoodsBean

/**
 * The view type and layout id are supplied by the caller, so one adapter can register this
 * provider under any type key. convert assumes the layout inflates to the one-row goods binding.
 */
class UserMyCollectGoodsProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
) : BaseItemProvider<UserMyCollectGoodsBean>() {
    override fun convert(helper: BaseViewHolder, item: UserMyCollectGoodsBean) {
        val binding = MultiplelayoutItemGoodsOneRowOneColumnBinding.bind(helper.itemView)
        // Sets a white background on every bind, whatever the root had before.
        binding.root.background = context.getDrawable(R.color.common_white)
        // Both views start hidden and are then set again lower down from item.data, so this is
        // only their default before the later checks.
        binding.tvGoodsSpec.visible(false)
        binding.tvPredict.visible(false)
        // The badge's state depends on both edit mode and addNum; in edit mode addNum is ignored.
        binding.viewMsgTag.invisible(!item.isEdit && item.data.addNum > 0);
        // The checkbox icon shows only in edit mode. Its image still follows isSelect on every
        // bind, so toggling selection just needs a rebind.
        binding.ivSelect.visible(item.isEdit)
        binding.ivSelect.setImageResource(
            if (item.isSelect) {
                com.elvatro.library_multiple_layout.R.drawable.common_selected
            } else {
                com.elvatro.library_multiple_layout.R.drawable.common_no_selected_c4c4c4
            }
        )

        //加载图片
        if (item.data.icon.isNotNullOrEmpty()) {
            ImageUtil.showRoundPic(
                context,
                item.data.icon,
                binding.ivGoodsImg,
                8
            )
        } else {
            ImageUtil.showRoundPic(
                context,
                R.drawable.common_ic_goods_def,
                binding.ivGoodsImg,
                8
            )
        }
        if (item.data.goodsIconBanner.isNotNullOrEmpty()) {
            ImageUtil.showRoundPic(context, item.data.goodsIconBanner, binding.ivGoodsImgActivity, 8)
        }
        binding.ivGoodsImgActivity.visible(item.data.goodsIconBanner.isNotNullOrEmpty())

        binding.tvPredict.text = item.data.recentlyPurchased
        binding.tvPredict.visible(item.data.recentlyPurchased.isNotNullOrEmpty())
        binding.viewCommonGoodsMask.visible(item.data.stockWord.isNotNullOrEmpty())
        binding.tvPresell.visible(item.data.stockWord.isNotNullOrEmpty())
        // The cart group is hidden while editing, and the cart icon inside it is always hidden on
        // the next line.
        binding.groupGoodsListCart.visible(!item.isEdit)
        binding.ivCart.visible(false)
        // Builds the store line as the store name followed by a black " 进店" suffix and a right
        // arrow. Its visibility is decided separately just below.
        if (item.data.storeName.isNotNullOrEmpty()) {
            binding.tvCartCollectOrderItemStore.text = SpannableStringHelper(context)
                .append(item.data.storeName)
                .appendWithColor(" 进店", context.getColor(R.color.common_black)).build()
            binding.tvCartCollectOrderItemStore.setDrawablesIcon(
                14, 12, 3, R.drawable.common_arrow_right_212121
            )
        }
        // With salesMode equal to "7", the store line stays hidden even when storeName is set.
        if (item.data.salesMode == "7") {
            binding.tvCartCollectOrderItemStore.visible(false)
        } else {
            binding.tvCartCollectOrderItemStore.visible(item.data.storeName.isNotNullOrEmpty())
        }


        //店铺是否存在
        if (item.data.storeName.isNotNullOrEmpty()) {
            binding.tvBrandName.gone()
        } else if (item.data.brandFestName.isNotNullOrEmpty()) {
            binding.tvBrandName.visible()
            binding.tvBrandName.text = item.data.brandFestName
            binding.tvBrandName.addTag(
                TagConfig(Type.IMAGE).apply {
                    imageResource = R.drawable.common_arrow_right_ff9100
                    drawableZoomType = 1
                    imageHeight = 14.dp2px
                    imageWidth = 14.dp2px
                    textMarginImage = 4.dp2px
                    // A position equal to the text length puts the arrow image after the last
                    // character. For example, a five-character name gets the arrow at index 5.
                    position = item.data.brandFestName.length
                }
            )
        } else {
            binding.tvBrandName.gone()
        }
        // Formats addNum for the badge, passing 99 as the upper limit.
        binding.viewMsgTag.text = CalcUtil.formatRedPointMaxNum(item.data.addNum, 99)

        //商品名称
        binding.tvGoodsTitle.apply {
            this.text = item.data.goodsName
            (binding.tvGoodsTitle.getTag(R.id.tvGoodsTitle) as? CustomTarget<*>)?.let { GlideApp.with(context).clear(it) }
            //显示标签
            if (item.data.aIcon.isNotNullOrEmpty()) {
                // Only the first aIcon entry is loaded, as a Bitmap, so its real size is known
                // before the tag is sized.
                GlideApp.with(this@UserMyCollectGoodsProvider.context)
                    .asBitmap()
                    .load(item.data.aIcon[0])
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            //根据高度计算图片宽度
                            var tagHeight = 15
                            var tagWidth =
                                (resource.width.toFloat() / resource.height) * tagHeight.dp2px
                            this@apply.addTag(
                                TagConfig(Type.TEXT_IMAGE).apply {
                                    imageBitmap = resource
                                    drawableZoomType = 1
                                    imageHeight = tagHeight.dp2px
                                    imageWidth = tagWidth.toInt()
                                    textMarginImage = 5.dp2px
                                    // Position 0 puts the tag image before the goods name, unlike
                                    // the brand arrow, which goes at the end.
                                    position = 0
                                }
                            )
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}

                    }).also { binding.tvGoodsTitle.setTag(R.id.tvGoodsTitle, it) }
            }
        }

        //显示商品型号
        if (item.data.model.isNotNullOrEmpty()) {
            binding.tvGoodsSpec.text = item.data.model
            binding.tvGoodsSpec.visible()
        } else {
            binding.tvGoodsSpec.gone()
        }

        //追加信息
        if (item.data.addText.isNotNullOrEmpty()) {
            binding.tvAddText.text = item.data.addText
            binding.tvAddText.visible()
            binding.clNotAddText.gone()
        } else {
            binding.tvAddText.gone()
            binding.clNotAddText.visible()

            //保底价提示
            binding.tvFloorPriceTipsRight.text = item.data.floorPriceTips
            binding.tvFloorPriceTipsRight.visible(item.data.floorPriceTips.isNotNullOrEmpty())

            binding.tvHeat.visible(item.data.newSaleQuantity.isNotNullOrEmpty())
            if (item.data.newSaleQuantity.isNotNullOrEmpty()) {
                binding.tvHeat.text = item.data.newSaleQuantity
            }

            binding.flGoodsTag.visible(item.data.bIcon.isNotNullOrEmpty())
            if (item.data.bIcon.isNotNullOrEmpty()) {
                // Old chips are removed before adding new ones, because a recycled FlowLayout
                // would otherwise collect icons from every past bind. When bIcon is empty the old
                // chips stay but the container is hidden.
                binding.flGoodsTag.removeAllViews()
                item.data.bIcon.forEach { icon ->
                    val tagBinding =
                        CommonNotarizeOrderDialogFlowlayoutItemBinding.bind(
                            LayoutInflater.from(context)
                                .inflate(
                                    R.layout.common_notarize_order_dialog_flowlayout_item,
                                    null
                                )
                        )
                    ImageUtil.showPic(context, icon, tagBinding.ivImg, 14.dp2px)
                    binding.flGoodsTag.addView(tagBinding.root)
                }
            }

            //多规格显示区间价格
            if (item.data.skuNumToSafeInt() > 1) {
                if (item.data.priceTips.isNotNullOrEmpty()) {
                    binding.tvGoodsPrice.text = item.data.showPrice().pricesSizeShowUp(
                        upSize = 11,
                        tagColor = com.elvatro.library_multiple_layout.R.color.common_f40f0f,
                        bigColor = com.elvatro.library_multiple_layout.R.color.common_f40f0f,
                        smallColor = com.elvatro.library_multiple_layout.R.color.common_f40f0f
                    )
                } else {
                    binding.tvGoodsPrice.text = item.data.showPrice().pricesSizeShow(
                        tagColor = com.elvatro.library_multiple_layout.R.color.common_f40f0f,
                        bigColor = com.elvatro.library_multiple_layout.R.color.common_f40f0f,
                        smallColor = com.elvatro.library_multiple_layout.R.color.common_f40f0f
                    )
                }
                binding.tvGoodsPriceSpec.visible(false)
            } else {
                if (item.data.priceTips.isNotNullOrEmpty()) {
                    binding.tvGoodsPrice.text = item.data.showPrice().pricesSizeShowUp(
                        tagColor = R.color.common_f40f0f,
                        bigColor = R.color.common_f40f0f,
                        smallColor = R.color.common_f40f0f,
                    )
                } else {
                    binding.tvGoodsPrice.text = item.data.showPrice().pricesSizeShow(
                        tagColor = R.color.common_f40f0f,
                        bigColor = R.color.common_f40f0f,
                        smallColor = R.color.common_f40f0f,
                    )
                }
                binding.tvGoodsPriceSpec.setTextEx("/${item.data.unitName}").visible()
            }

            // Visibility depends only on whether priceIcon has any characters, and showPic is
            // called either way.
            binding.ivCommonGoodsSingleIcon.visible(item.data.priceIcon.length > 0);
            ImageUtil.showPic(
                context,
                item.data.priceIcon,
                binding.ivCommonGoodsSingleIcon,
                12f.dp2px
            );

            //优惠券
            binding.flowCommonGoodsCoupon.visible(item.data.cIcon.isNotEmpty())
            if (item.data.cIcon.isNotEmpty()) {
                binding.flowCommonGoodsCoupon.removeAllViews()
                item.data.cIcon.forEach { icon ->
                    val tagBinding =
                        CommonNotarizeOrderDialogFlowlayoutItemBinding.bind(
                            LayoutInflater.from(context)
                                .inflate(
                                    R.layout.common_notarize_order_dialog_flowlayout_item,
                                    null
                                )
                        )
                    ImageUtil.showPic(context, icon, tagBinding.ivImg, 14.dp2px)
                    binding.flowCommonGoodsCoupon.addView(tagBinding.root)
                }
            }

            //规格
            binding.flowCommonGoodsSpec.visible(item.data.skuNumToSafeInt() > 1)
            if (item.data.skuNumToSafeInt() > 1) {
                val all: ArrayList<SearchGoodsBean.SearchGoodsAllBean.SpuSpec.Specifications> =
                    arrayListOf()
                // The first chip is a made-up summary built from skuNum, followed by every
                // specification of every spuSpec in order. For example, skuNum "3" with specs
                // holding 2 and 1 values gives 4 chips.
                all.add(
                    SearchGoodsBean.SearchGoodsAllBean.SpuSpec.Specifications(
                        specValueText = "${item.data.skuNum}种可选"
                    )
                )
                item.data.spuSpecs.forEach {
                    it.specifications.forEach { specifications ->
                        all.add(specifications)
                    }
                }

                binding.flowCommonGoodsSpec.removeAllViews()
                // The lambda's item is a specification, shadowing the outer goods item inside this
                // loop.
                all.forEachIndexed { index, item ->
                    val tagBinding =
                        CommonNotarizeOrderDialogFlowlayoutItemBinding.bind(
                            LayoutInflater.from(context)
                                .inflate(
                                    R.layout.common_notarize_order_dialog_flowlayout_item,
                                    null
                                )
                        )
                    tagBinding.tvCommonFlowItem.visible()
                    // These chips show text only, so the image view from the shared chip layout is
                    // hidden.
                    tagBinding.ivImg.visible(false)
                    tagBinding.tvCommonFlowItem.text = item.specValueText

                    // Only the leading summary chip gets the grey bordered background and the
                    // 212121 text color. The spec chips keep the layout's default look.
                    if (index == 0) {
                        tagBinding.tvCommonFlowItem.setBackground(
                            context.resources.getDrawable(
                                R.drawable.common_bg_corners_2dp_solid_f5f5f5_stroke_e6e6e6,
                                null
                            )
                        )
                        tagBinding.tvCommonFlowItem.setTextColorEx(com.elvatro.library_multiple_layout.R.color.common_212121)
                    }

                    binding.flowCommonGoodsSpec.addView(tagBinding.root)
                }
            }
        }


    }
}
