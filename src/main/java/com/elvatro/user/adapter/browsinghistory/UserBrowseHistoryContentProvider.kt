/*
 * Binds one browsing-history entry onto the shared one-row goods item layout, acting as one item
 * provider inside a multi-type adapter. convert first puts a group of views into a known hidden or
 * shown state, then sets each view's text and visibility from fields of item.data. A status of "0"
 * is handled as sold out: it hides the store line, count badge, unit suffix, price icon, spec
 * chips, price and cart group. The title's tag image loads asynchronously through Glide, and the
 * pending target is kept on the title view so a later bind of the same recycled row can cancel it.
 * A non-empty addText replaces the whole price block with a single text.
 */
package com.elvatro.user.adapter.browsinghistory

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.R
import com.elvatro.common.databinding.CommonNotarizeOrderDialogFlowlayoutItemBinding
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.invisible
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
import com.elvatro.core.util.CalcUtil
import com.elvatro.library_multiple_layout.databinding.MultiplelayoutItemGoodsOneRowOneColumnBinding
import com.elvatro.user.entity.SearchGoodsBean
import com.elvatro.user.entity.UserBrowseHistoryShowBean

/**
 * itemViewType and layoutId come from whoever registers this provider; the layout must match
 * MultiplelayoutItemGoodsOneRowOneColumnBinding, because convert binds to it directly.
 */
class UserBrowseHistoryContentProvider(override val itemViewType: Int, override val layoutId: Int) : BaseItemProvider<UserBrowseHistoryShowBean>() {

    override fun convert(helper: BaseViewHolder, item: UserBrowseHistoryShowBean) {
        // Rows are recycled, so every view touched below has to be set on each bind; a view set on
        // only one path keeps the previous item's state.
        val contentBinding = MultiplelayoutItemGoodsOneRowOneColumnBinding.bind(helper.itemView)
        contentBinding.apply {
            root.background = context.getDrawable(R.color.common_white)
            // These defaults give a fixed starting state for views that the later branches only
            // change under some conditions.
            tvGoodsSpec.visible(false)
            tvPredict.visible(false)
            viewMsgTag.invisible(false)
            ivSelect.visible(false)
            groupGoodsListCart.visible(true)
            ivCart.visible(false)
            flGoodsTag.visible(false)
            flowCommonGoodsCoupon.visible(false)

            // With no icon URL, the default goods drawable is shown with the same corner value of
            // 8, so a recycled image view never keeps an old picture.
            if (item.data.icon.isNotNullOrEmpty()) {
                ImageUtil.showRoundPic(
                    context,
                    item.data.icon,
                    ivGoodsImg,
                    8
                )
            } else {
                ImageUtil.showRoundPic(
                    context,
                    R.drawable.common_ic_goods_def,
                    ivGoodsImg,
                    8
                )
            }

            //活动图片
            if (item.data.goodsIconBanner.isNotNullOrEmpty()) {
                ImageUtil.showRoundPic(
                    context,
                    item.data.goodsIconBanner,
                    ivGoodsImgActivity,
                    8
                )
            }
            // The banner image is loaded only when its URL is non-empty, and the overlay view is
            // shown under the same condition.
            ivGoodsImgActivity.visible(item.data.goodsIconBanner.isNotNullOrEmpty())

            tvPredict.text = item.data.recentlyPurchased
            tvPredict.visible(item.data.recentlyPurchased.isNotNullOrEmpty())

            //预售和遮罩
            viewCommonGoodsMask.visible(item.data.stockWord.isNotNullOrEmpty())
            // The mask and the presell label both depend on stockWord, so they always appear and
            // disappear together.
            tvPresell.visible(item.data.stockWord.isNotNullOrEmpty())
            tvPresell.text = item.data.stockWord

            //展示 进店和品牌优选信息
            if (item.data.storeName.isNotNullOrEmpty()) {
                // The store name is followed by a black suffix and a right arrow; text is only
                // rebuilt when a name exists, and the visibility checks below hide the view
                // otherwise.
                val storeNameHelper = SpannableStringHelper(context)
                storeNameHelper.append(item.data.storeName)
                    .appendWithColor(" 进店", context.getColor(R.color.common_black))
                tvCartCollectOrderItemStore.text = storeNameHelper.build()
                tvCartCollectOrderItemStore.setDrawablesIcon(14, 12, 3, R.drawable.common_arrow_right_212121)
            }

            // Sold-out items hide the store line even when a store name is present.
            if (item.data.status =="0"){
                tvCartCollectOrderItemStore.visible(false)
            }else{
                tvCartCollectOrderItemStore.visible(item.data.storeName.isNotNullOrEmpty())
            }

            // A store name takes priority over the brand name, so at most one of the two lines is
            // shown.
            if (item.data.storeName.isNotNullOrEmpty()) { //有店铺，优先显示店铺
                tvBrandName.gone()
            } else {
                if (item.data.brandFestName.isNotNullOrEmpty()) {
                    tvBrandName.visible()
                    tvBrandName.text = item.data.brandFestName
                    tvBrandName.addTag(TagConfig(Type.IMAGE).apply {
                        imageResource =
                            R.drawable.common_arrow_right_ff9100
                        drawableZoomType = 1
                        imageHeight = 14.dp2px
                        imageWidth = 14.dp2px
                        textMarginImage = 4.dp2px
                        // The tag position equals the text length, so the arrow is placed after
                        // the last character; a six-character name gives position 6.
                        position = item.data.brandFestName.length
                    })
                } else {
                    tvBrandName.gone()
                }
            }

            if (item.data.status =="0"){
                viewMsgTag.invisible(false)
            }else{
                // The badge uses invisible rather than gone, so its space is kept and the layout
                // does not shift between rows.
                viewMsgTag.invisible(item.data.addNum > 0)
            }
            // The count is capped through formatRedPointMaxNum with 99 as the limit, and the text
            // is set even when the badge is hidden.
            viewMsgTag.text = CalcUtil.formatRedPointMaxNum(item.data.addNum, 99)

            // Any CustomTarget saved on this title from an earlier bind is cleared next, so a late
            // bitmap from a previous item cannot attach its tag to this item's title.
            tvGoodsTitle.text = item.data.goodsName
            (tvGoodsTitle.getTag(R.id.tvGoodsTitle) as? CustomTarget<*>)?.let { GlideApp.with(context).clear(it) }
            //标签
            if (item.data.aIcon.isNotNullOrEmpty()) {
                // Only the first entry of aIcon is loaded as the title tag.
                GlideApp.with(context)
                    .asBitmap()
                    .load(item.data.aIcon[0])
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            //根据图片宽高等比例显示
                            val imageH: Int = 15
                            // The width keeps the bitmap's aspect ratio at a 15dp height; a 90x30
                            // bitmap gives a ratio of 3, and 3 times 15.dp2px (45 px at density 3)
                            // gives 135 px, truncated by toInt.
                            val imageW =
                                ((resource.width.toFloat() / resource.height.toFloat()) * imageH.dp2px).toInt()
                            // The TEXT_IMAGE tag at position 0 places the image in front of the
                            // title text.
                            tvGoodsTitle.addTag(TagConfig(Type.TEXT_IMAGE).apply {
                                imageBitmap = resource
                                drawableZoomType = 1
                                imageHeight = imageH.dp2px
                                imageWidth = imageW
                                textMarginImage = 5.dp2px
                                position = 0
                            })
                        }

                    }).also { tvGoodsTitle.setTag(R.id.tvGoodsTitle, it) }
            }

            //常规数据
            tvGoodsSpec.text = item.data.model
            tvGoodsSpec.visible(item.data.model.isNotNullOrEmpty())

            //规格型号
            if (item.data.model.isNotNullOrEmpty()) {
                tvGoodsSpec.text = item.data.model
                tvGoodsSpec.visible()
            } else {
                tvGoodsSpec.gone()
            }

            // When addText is present, clNotAddText is hidden and none of the price logic below
            // runs, so the views inside it keep whatever an earlier bind set.
            if (item.data.addText.isNotNullOrEmpty()) {
                tvAddText.text = item.data.addText
                tvAddText.visible()
                clNotAddText.gone()
            } else {
                tvAddText.gone()
                clNotAddText.visible()

                //底价
                tvFloorPriceTipsRight.text = item.data.floorPriceTips
                tvFloorPriceTipsRight.visible(item.data.floorPriceTips.isNotNullOrEmpty())

                //新品推荐月售
                tvHeat.visible(item.data.newSaleQuantity.isNotNullOrEmpty())
                if (item.data.newSaleQuantity.isNotNullOrEmpty()) {
                    tvHeat.text = item.data.newSaleQuantity
                }

                // A safe SKU count above 1 marks a goods item with several specifications;
                // priceTips decides between the two price formatters, and this branch also passes
                // upSize 11.
                if (item.data.skuNumToSafeInt() > 1) {
                    if (item.data.priceTips.isNotNullOrEmpty()) {
                        tvGoodsPrice.text = item.data.showPrice().pricesSizeShowUp(
                            upSize = 11,
                            tagColor = R.color.common_f40f0f,
                            bigColor = R.color.common_f40f0f,
                            smallColor = R.color.common_f40f0f
                        )
                    } else {
                        tvGoodsPrice.text = item.data.showPrice().pricesSizeShow(
                            tagColor = R.color.common_f40f0f,
                            bigColor = R.color.common_f40f0f,
                            smallColor = R.color.common_f40f0f
                        )
                    }
                    // The unit suffix is hidden here because the shown price covers several
                    // specifications.
                    tvGoodsPriceSpec.visible(false)
                } else {
                    //价格价格
                    if (item.data.priceTips.isNotNullOrEmpty()) {
                        tvGoodsPrice.text = item.data.showPrice().pricesSizeShowUp(
                            tagColor = R.color.common_f40f0f,
                            bigColor = R.color.common_f40f0f,
                            smallColor = R.color.common_f40f0f
                        )
                    } else {
                        tvGoodsPrice.text = item.data.showPrice().pricesSizeShow(
                            tagColor = R.color.common_f40f0f,
                            bigColor = R.color.common_f40f0f,
                            smallColor = R.color.common_f40f0f
                        )
                    }
                    //非售罄状态时，显示价格+/单位
                    if (item.data.status =="0"){
                        tvGoodsPriceSpec.visible(false)
                    }else{
                        // The suffix is "/" plus unitName, so a unit of "box" shows "/box" after
                        // the price.
                        tvGoodsPriceSpec.setTextEx("/" + item.data.unitName).visible()
                    }
                }

                //图标
                if (item.data.status =="0"){
                    ivCommonGoodsSingleIcon.visible(false)
                }else{
                    ivCommonGoodsSingleIcon.visible(item.data.priceIcon.isNotNullOrEmpty())
                }
                // The price icon is loaded whether or not the view was just made visible.
                ImageUtil.showPic(context, item.data.priceIcon, ivCommonGoodsSingleIcon, 12f.dp2px)

                //规格
                if (item.data.status =="0"){
                    flowCommonGoodsSpec.visible(false)
                }else{
                    flowCommonGoodsSpec.visible(item.data.skuNumToSafeInt() > 1)
                }
                // The chip list starts with a count label built from skuNum, followed by every
                // specification of every spuSpec in order; skuNum "3" with two specs of two values
                // each gives five chips.
                if (item.data.skuNumToSafeInt() > 1) {
                    //含有两种或者更多种规格
                    val specMultipleList =
                        mutableListOf<SearchGoodsBean.SearchGoodsAllBean.SpuSpec.Specifications>()
                    specMultipleList.add(
                        SearchGoodsBean.SearchGoodsAllBean.SpuSpec.Specifications(
                            specValueText = "${item.data.skuNum}种可选"
                        )
                    )
                    item.data.spuSpecs.forEach {
                        it.specifications.forEach { itSpecifications ->
                            specMultipleList.add(itSpecifications)
                        }
                    }
                    flowCommonGoodsSpec.run {
                        // The flow layout is reused across binds, so old chips are removed before
                        // new ones are added.
                        removeAllViews()
                    }
                    // Each chip is inflated without a parent and gets its layout params when
                    // addView attaches it to the flow layout.
                    specMultipleList.forEachIndexed { index, spe ->
                        val notarizeFlowItemBinding = CommonNotarizeOrderDialogFlowlayoutItemBinding.bind(
                            LayoutInflater.from(context).inflate(R.layout.common_notarize_order_dialog_flowlayout_item, null)
                        )
                        notarizeFlowItemBinding.tvCommonFlowItem.visible()
                        notarizeFlowItemBinding.ivImg.visible(false)
                        notarizeFlowItemBinding.tvCommonFlowItem.text = spe.specValueText
                        // Only the first chip, the count label, gets the grey bordered background
                        // and dark text, which sets it apart from the specification values.
                        if (index == 0) {
                            notarizeFlowItemBinding.tvCommonFlowItem.background = context.resources.getDrawable(R.drawable.common_bg_corners_2dp_solid_f5f5f5_stroke_e6e6e6, null)
                            notarizeFlowItemBinding.tvCommonFlowItem.setTextColorEx(R.color.common_212121)
                        }
                        flowCommonGoodsSpec.addView(notarizeFlowItemBinding.root)
                    }
                }

                //底价显示、价格、加购
                //售罄
                if (item.data.status =="0"){
                    tvFloorPriceTipsRight.visible(false)
                    tvGoodsPrice.visible(false)
                    groupGoodsListCart.visible(false)
                }else{
                    tvFloorPriceTipsRight.visible(item.data.floorPriceTips.isNotNullOrEmpty())
                    tvGoodsPrice.visible(true)
                    groupGoodsListCart.visible(true)
                }
            }
        }
    }
}
