/*
 * Binds each goods entry of a shelf module into a product card: cover image, sold-out mask, banner
 * overlay, title with an optional leading image tag, spec, and then either an add-text label or a
 * price row with icon and ticket flows. The shelf bean passed in supplies the shelf name, id, code
 * and title used by both click handlers. A card click opens the goods detail route and records an
 * event, while a cart click posts a positional list on LiveDataBus. Because holders are recycled,
 * each bind resets visibilities, clears flow children and cancels the previous title-icon load
 * held in iconTargets.
 */
package com.elvatro.library_multiple_layout.adapter.main

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quick.qt.analytics.QtTrackAgent
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.databinding.CommonIconItemBinding
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.ext.pricesSizeShowUp
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.invisible
import com.elvatro.common.ext.visible
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.image.GlideApp
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.main.AppHomeTabBean
import com.elvatro.library_multiple_layout.bean.main.MuPOne
import com.elvatro.library_multiple_layout.bean.main.MuPTwo
import com.elvatro.library_multiple_layout.databinding.MultiplelayoutItemGoodsOneRowThreeColumnBinding

class MultipleLayoutPoneOrtwoAdapter constructor(
    data: MutableList<AppHomeTabBean.Module.GoodsInfo>? = null,
    itemBean: BaseMultipleLayoutBean,
) :
    BaseBindingAdapter<MultiplelayoutItemGoodsOneRowThreeColumnBinding, AppHomeTabBean.Module.GoodsInfo>(
        data
    ) {

    /**
     * Read only inside the click listeners, so reassigning it changes what later clicks report.
     * Only MuPTwo and MuPOne add pid_cnt and the first-shelf fields. Any other type sends only the
     * sku and trace ids.
     */
    var shelfBean = itemBean

    /**
     * Keyed by the title TextView of a holder. Each bind removes and clears that view's entry, so
     * at most one pending bitmap load exists per recycled title.
     */
    private val iconTargets = HashMap<View, CustomTarget<Bitmap>>()

    /**
     * Runs on every bind, including rebinds of recycled holders, so every view touched here must
     * be set on both branches to avoid showing the previous item's state.
     */
    override fun convert(holder: VBViewHolder<MultiplelayoutItemGoodsOneRowThreeColumnBinding>, item: AppHomeTabBean.Module.GoodsInfo) {
        holder.vb.apply {
            // These four are fixed on every bind: the bottom line and add-cart texts are hidden
            // and the cart group is shown, whatever the item holds.
            viewBottomLine.visibility=View.GONE
            groupGoodsListCart.visibility = View.VISIBLE
            tvItemGoodsListAddCart.visibility = View.GONE
            tvItemGoodsListAddCartNum.visibility = View.GONE

            // The lambda captures this item. getItemPosition(item) is evaluated at click time, so
            // the reported position follows the list as it is when clicked, not when bound.
            clItemGoodsListRoot.setOnClickListener {
                // Opens the goods detail route, passing skuId as goodsId along with traceId.
                ARouter.getInstance().build("/goods/GoodsDetailsActivity")
                        .withString("goodsId", item.skuId).withString("traceId", item.traceId)
                        .navigation()
                val map = HashMap<String, Any?>()
                map["sku_id"] = item.skuId
                map["trace_id"] = item.traceId
                // shelfBean is a mutable property, so Kotlin cannot smart-cast it after the
                // is-check. Each access therefore needs an explicit cast.
                if (shelfBean is MuPTwo) {
                    map["pid_cnt"] = PidParam.pid_cnt(
                        context,
                        PageEnum.goods_shelf_page.toString(),
                        (shelfBean as MuPTwo).first_shelf_name,
                        (shelfBean as MuPTwo).code,
                        (shelfBean as MuPTwo).title,
                        getItemPosition(item),
                        item.skuId)
                    map["first_shelf_name"] = (shelfBean as MuPTwo).first_shelf_name
                    map["first_shelf_id"] = (shelfBean as MuPTwo).first_shelf_id
                } else if (shelfBean is MuPOne) {
                    map["pid_cnt"] = PidParam.pid_cnt(
                        context,
                        PageEnum.goods_shelf_page.toString(),
                        (shelfBean as MuPOne).first_shelf_name,
                        (shelfBean as MuPOne).code,
                        (shelfBean as MuPOne).title,
                        getItemPosition(item),
                        item.skuId)
                    map["first_shelf_name"] = (shelfBean as MuPOne).first_shelf_name
                    map["first_shelf_id"] = (shelfBean as MuPOne).first_shelf_id
                }
                // Sent after navigation is requested, with the same page name used to build
                // pid_cnt.
                QtTrackAgent.onEventObject(context, "gsp_sku_clk", map, PageEnum.goods_shelf_page.toString())
                ClickTracker.trackViewOnClick(it)
            }

            // A non-empty sellOutWord shows the disable group with that text. Null or empty hides
            // the group.
            if (!TextUtils.isEmpty(item.sellOutWord)) {
                groupItemGoodsListDisable.visibility = View.VISIBLE
                tvItemGoodsListDisable.text = item.sellOutWord
            } else {
                groupItemGoodsListDisable.visibility = View.GONE
            }

            // A null or empty icon falls back to the default goods drawable. Both branches round
            // only the top two corners by 8dp.
            if (!TextUtils.isEmpty(item.icon)) {
                ImageUtil.showRoundPic(
                    context,
                    item.icon,
                    ivItemGoodsListBg,
                    radiusLeftTop_dp = 8,
                    radiusRightTop_dp = 8,
                    radiusLeftBottom_dp = 0,
                    radiusRightBottom_dp = 0)
            } else {
                ImageUtil.showRoundPic(
                    context,
                    R.drawable.common_ic_goods_def,
                    ivItemGoodsListBg,
                    radiusLeftTop_dp = 8,
                    radiusRightTop_dp = 8,
                    radiusLeftBottom_dp = 0,
                    radiusRightBottom_dp = 0)
            }
            // The banner overlay uses 10dp top corners and is hidden entirely when goodsIconBanner
            // is null or empty.
            if (!TextUtils.isEmpty(item.goodsIconBanner)) {
                ivItemGoodsListBgHuoDong.visibility = View.VISIBLE
                ImageUtil.showRoundPic(context,
                    item.goodsIconBanner,
                    ivItemGoodsListBgHuoDong,
                    radiusLeftTop_dp = 10,
                    radiusRightTop_dp = 10,
                    radiusLeftBottom_dp = 0,
                    radiusRightBottom_dp = 0)
            } else {
                ivItemGoodsListBgHuoDong.visibility = View.GONE
            }

            // Cancels the previous item's title icon load before the text is replaced. Without
            // this, a late bitmap from an earlier item could add its tag to this row's title.
            iconTargets.remove(tvItemGoodsListTitle)?.let {
                GlideApp.with(tvItemGoodsListTitle.context).clear(it)
            }
            // Text is set before the icon load, so the tag added in onResourceReady is applied to
            // this item's name.
            tvItemGoodsListTitle.text = item.goodsName
            if (item.aIcon.isNotNullOrEmpty()) {
                // Only the first entry of aIcon is loaded. The returned target is stored so the
                // next bind of this view can clear it.
                iconTargets[tvItemGoodsListTitle] = GlideApp.with(tvItemGoodsListTitle.context).asBitmap().load(item.aIcon!![0])
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {}
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // The icon height is fixed at 15dp and the width keeps the bitmap's
                            // aspect ratio. For example, with 15.dp2px = 45px, a 60x30 bitmap
                            // gives ratio 2.0 and iconWidth 90px.
                            val iconHeight = 15.dp2px
                            val width = resource.width.toFloat()
                            val height = resource.height.toFloat()
                            val ratio = width / height
                            val iconWidth = (iconHeight.toFloat() * ratio).toInt()
                            val config = TagConfig(Type.TEXT_IMAGE)
                            config.setImageBitmap(resource)
                            config.setDrawableZoomType(1)
                            config.setImageHeight(iconHeight)
                            config.setImageWidth(iconWidth)
                            config.setTextMarginImage(5.dp2px)
                            config.setPosition(0)
                            tvItemGoodsListTitle.addTag(config)
                        }
                    })
            }
            tvItemGoodsListSpec.text = item.model
            // A non-empty addText replaces the whole price block (price, unit, price icon, tag and
            // ticket flows, cart button). Those views are bound only when addText is null or
            // empty.
            if (item.addText.isNotNullOrEmpty()) {
                tvAddText.text = item.addText
                tvAddText.visible()
                clNotAddText.gone()
            } else {
                tvAddText.gone()
                clNotAddText.visible()

                // The choice between the two price formatters depends only on whether priceTips is
                // empty. Both are given the same discountPrice and colours.
                if (!TextUtils.isEmpty(item.priceTips)) {
                    tvItemGoodsListPrice.text = pricesSizeShowUp(item.discountPrice, 10, 14, 10, 10, R.color.common_f40f0f, R.color.common_f40f0f, R.color.common_f40f0f, false, false, false)
                } else {
                    tvItemGoodsListPrice.text = item.discountPrice.pricesSizeShow(10, 14, 10, R.color.common_f40f0f, R.color.common_f40f0f, R.color.common_f40f0f, false, false, false)
                }

                // A null unitName is concatenated as the text "null" by Kotlin string building.
                tvItemGoodsListPriceUnit.text = "/" + item.unitName
                // When isEmptyPriceIcon is true the tag view is gone. Otherwise it goes through
                // invisible() with whether priceIcon has entries, and an image is loaded only when
                // priceIcon is non-null.
                if (item.isEmptyPriceIcon) {
                    ivItemGoodsListPriceTag2.gone()
                } else {
                    ivItemGoodsListPriceTag2.invisible(item.priceIcon.isNotNullOrEmpty())
                    item.priceIcon?.let {
                        ImageUtil.showPic(context, it, ivItemGoodsListPriceTag2)
                    }
                }
                if (item.isEmptyBicon) {
                    flowItemGoodsListTag.gone()
                } else {
                    flowItemGoodsListTag.invisible(item.bIcon.isNotNullOrEmpty())
                    if (item.bIcon.isNotNullOrEmpty()) {
                        // Children are removed first because the flow comes from a recycled
                        // holder. Skipping this would append this item's icons to the previous
                        // item's icons.
                        flowItemGoodsListTag.removeAllViews()
                        for (icon in item.bIcon!!) {
                            val binding = addPlaceholderView()
                            // Each icon gets a fresh inflated CommonIconItemBinding, loaded with a
                            // 14dp value passed as a float.
                            ImageUtil.showPic(
                                context,
                                icon,
                                binding.ivIcon,
                                14.dp2px.toFloat()
                            )
                            flowItemGoodsListTag.addView(binding.root)
                        }
                    } else {
                        // When bIcon is null or empty but isEmptyBicon is false, the flow is
                        // rebuilt with a single placeholder item instead of being hidden.
                        flowItemGoodsListTag.removeAllViews()
                        flowItemGoodsListTag.addView(addPlaceholderView().root)
                    }
                }
                // Same three-way handling as the tag flow: the flag hides the flow, otherwise it
                // is rebuilt from cIcon or given one placeholder.
                if (item.isEmptyCicon) {
                    flowItemGoodsListTicket.gone()
                } else {
                    flowItemGoodsListTicket.invisible(item.cIcon.isNotNullOrEmpty())
                    if (item.cIcon.isNotNullOrEmpty()) {
                        flowItemGoodsListTicket.removeAllViews()
                        for (icon in item.cIcon!!) {
                            val binding = addPlaceholderView()
                            ImageUtil.showPic(
                                context,
                                icon,
                                binding.ivIcon,
                                14.dp2px.toFloat()
                            )
                            flowItemGoodsListTicket.addView(binding.root)
                        }

                    } else {
                        flowItemGoodsListTicket.removeAllViews()
                        flowItemGoodsListTicket.addView(addPlaceholderView().root)
                    }
                }
                viewCommonGoodsCarts.setOnClickListener {
                    // The SKUNUM payload is positional: skuId, skuNum, traceId, then shelf name,
                    // shelf id and pid_cnt. If shelfBean is neither MuPTwo nor MuPOne, only the first
                    // three entries are sent, so the order must stay fixed.
                    val list=ArrayList<Any?>()
                    list.add(item.skuId)
                    list.add(item.skuNum)
                    list.add(item.traceId)
                    if (shelfBean is MuPTwo) {
                        list.add((shelfBean as MuPTwo).first_shelf_name)
                        list.add((shelfBean as MuPTwo).first_shelf_id)
                        list.add(PidParam.pid_cnt(context,
                            PageEnum.goods_shelf_page.toString(),
                            (shelfBean as MuPTwo).first_shelf_name,
                            (shelfBean as MuPTwo).code,
                            (shelfBean as MuPTwo).title,
                            getItemPosition(item), item.skuId))
                    } else if (shelfBean is MuPOne) {
                        list.add((shelfBean as MuPOne).first_shelf_name)
                        list.add((shelfBean as MuPOne).first_shelf_id)
                        list.add(PidParam.pid_cnt(context,
                            PageEnum.goods_shelf_page.toString(),
                            (shelfBean as MuPOne).first_shelf_name,
                            (shelfBean as MuPOne).code,
                            (shelfBean as MuPOne).title,
                            getItemPosition(item), item.skuId))
                    }
                    // The list goes out under the SKUNUM key. Its receivers rely on the positional
                    // order set above, not on any key names.
                    LiveDataBus.notify("SKUNUM",list)
                    ClickTracker.trackViewOnClick(it)
                }
            }

        }
    }

    /**
     * Inflates with a null parent, so the root's layout_* attributes are not applied until the
     * view is added to the flow. A new binding is created on every call and never cached.
     */
    public fun addPlaceholderView(): CommonIconItemBinding {
        val binding =
            CommonIconItemBinding.bind(LayoutInflater.from(context).inflate(com.elvatro.common.R.layout.common_icon_item, null))
        return binding

    }
}
