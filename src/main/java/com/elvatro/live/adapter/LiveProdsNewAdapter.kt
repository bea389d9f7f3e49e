/*
 * Binds one live-stream product row from a LiveProdNew. Every optional view is first hidden, then
 * one of two branches fills the row: goodsType "1" for a combo item, anything else for an ordinary
 * item. Each branch picks which images, name, price, tag icons and promotion icon to show. A Glide
 * bitmap target is kept as a view tag on tvGoodsName so a later bind of the same recycled row can
 * cancel it. Each bind ends by attaching a nested list built from item.goodsList, starting
 * collapsed, with click handlers to expand and collapse it.
 */
package com.elvatro.live.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.core.image.GlideApp
import com.elvatro.live.R
import com.elvatro.live.databinding.LiveItemLiveProdNewBinding
import com.elvatro.live.entity.LiveProdNew

/**
 * 直播商品列表
 */
class LiveProdsNewAdapter(data: MutableList<LiveProdNew>? = null) :
    BaseBindingAdapter<LiveItemLiveProdNewBinding, LiveProdNew>(data) {
    init {
        //注册子View的点击事件
        addChildClickViewIds(R.id.tvIntroduceItemProdLive, R.id.tvBuy, R.id.llItem)
    }


    /**
     * Runs for each bind of a recycled holder, so any view whose visibility or text is changed for
     * one item must be set again on every call, or the previous item's state stays visible.
     */
    override fun convert(holder: VBViewHolder<LiveItemLiveProdNewBinding>, item: LiveProdNew) {
        with(holder.vb) {
            // Baseline reset: hide every optional part so that each branch below only has to
            // reveal what it uses. tvGoodsSpec is INVISIBLE rather than GONE, so it still keeps
            // its space in the layout.
            tvGoodsSpec.setVisibility(View.INVISIBLE)
            flGoodsTag.setVisibility(View.GONE)
            flGoodsTagCoupon.setVisibility(View.GONE)
            rlSeckill.setVisibility(View.GONE)
            ivDynamicTag2.setVisibility(View.GONE)
            ivDynamicTag.setVisibility(View.GONE)
            llGroup.setVisibility(View.GONE)
            rlImgTop.setVisibility(View.GONE)
            tvPresell.setVisibility(View.GONE)


            rlImgTopNumber.setVisibility(View.GONE)
            // Both the number badge and the item number show sortId; which of them is visible is
            // decided by isExplaining further down.
            tvItemNumber.text = item.sortId
            tvNumber.text = item.sortId
            tvAddtext.setVisibility(View.GONE)



            // A stockStatus of "2" dims the row: the mask is shown, the buy button drops to 20%
            // opacity and tvPresell is shown. The else branch restores all three, because a
            // recycled row may still be dimmed from an earlier item.
            if (TextUtils.equals("2", item.stockStatus)) {
                viewMask.setVisibility(View.VISIBLE)
                tvBuy.alpha = 0.2f
                tvPresell.setVisibility(View.VISIBLE)
            } else {
                viewMask.setVisibility(View.GONE)
                tvBuy.alpha = 1.0f
                tvPresell.setVisibility(View.GONE)
            }
            Glide.with(context)
                .load(R.drawable.live)
                .into(ivLivegif)
            (tvGoodsName.getTag(R.id.tvGoodsName) as? CustomTarget<*>)?.let { GlideApp.with(context).clear(it) }

            // Only the exact string "1" selects the combo layout; any other value, including null,
            // uses the ordinary layout.
            if (TextUtils.equals(
                    item.goodsType,
                    "1"
                )
            ) {
                // isExplaining "1" shows the top image block in place of the number badge; the
                // ordinary branch repeats the same rule.
                if (TextUtils.equals(item.isExplaining, "1")) {
                    rlImgTopNumber.setVisibility(View.GONE)
                    rlImgTop.setVisibility(View.VISIBLE)
                } else {
                    rlImgTopNumber.setVisibility(View.VISIBLE)
                    rlImgTop.setVisibility(View.GONE)
                }

                tvGoodsSpec.setVisibility(View.INVISIBLE)
                tvGoodsSpec.text = ""
                flGoodsTag.setVisibility(View.GONE)
                flGoodsTagCoupon.setVisibility(View.GONE)
                // When addText is set, the row shows only that text: the seckill and price areas,
                // the introduce and buy buttons, and the group block are all hidden.
                if (!TextUtils.isEmpty(item.addText)) {
                    rlSeckill.setVisibility(View.GONE)
                    rlPrice.setVisibility(View.GONE)
                    tvAddtext.setVisibility(View.VISIBLE)
                    tvAddtext.text = item.addText
                    tvIntroduceItemProdLive.setVisibility(View.GONE)
                    tvBuy.setVisibility(View.GONE)
                    llGroup.setVisibility(View.GONE)
                } else {
                    rlSeckill.setVisibility(View.VISIBLE)
                    rlPrice.setVisibility(View.VISIBLE)
                    tvAddtext.setVisibility(View.GONE)
                    tvIntroduceItemProdLive.setVisibility(View.VISIBLE)
                    tvBuy.setVisibility(View.VISIBLE)
                    llGroup.setVisibility(View.VISIBLE)
                }

                // Combo rows take the main image from picture, while ordinary rows use icon; both
                // use goodsIconBanner for ivFw.
                ImageUtil.showRoundPic(context, item.picture, ivExplain, 8)
                ImageUtil.showRoundPic(context, item.goodsIconBanner, ivFw, 8)
                if (!TextUtils.isEmpty(item.groupName)) {
                    tvGoodsName.text = item.groupName
                } else {
                    tvGoodsName.text = ""
                }
                // Loads the group seckill drawable as a bitmap and, once it is ready, adds it as a
                // text-image tag on the name set just above. The target is stored under the
                // R.id.tvGoodsName tag key so the next bind can clear it.
                GlideApp.with(context)
                    .asBitmap()
                    .dontAnimate()
                    .load(R.drawable.common_group_seckill)
                    .into(object : CustomTarget<Bitmap?>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?
                        ) {
                            // Keeps the bitmap's aspect ratio at a fixed 14dp height. For example,
                            // a 60×20 bitmap gives a ratio of 3, so the tag is drawn 14dp high and
                            // 42dp wide, converted to px.
                            val width = resource.width
                            val height = resource.height
                            val ratio = width.toFloat() / height
                            val imageShowWidth = (14.dp2px * ratio)
                            val config =
                                TagConfig(Type.TEXT_IMAGE)
                            config.imageBitmap = resource
                            config.drawableZoomType = 1
                            config.imageHeight = 14.dp2px
                            config.imageWidth = imageShowWidth.toInt()
                            config.textMarginImage = 2.dp2px
                            config.position = 0
                            tvGoodsName.addTag(config)
                        }

                        // Nothing to release here, because the bitmap was handed to the tag
                        // config.
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    }).also { tvGoodsName.setTag(R.id.tvGoodsName, it) }
                // The combo shows two prices: groupSeckPrice at sizes 14/16/14 and
                // groupOriginPrice at sizes 10/14/10 with the tvYuanjia label. Each call uses a
                // single colour resource for all three parts.
                tvSeckillGoodsPrice.text =
                    pricesSizeShow(
                        item.groupSeckPrice,
                        14,
                        16,
                        14,
                        R.color.common_f40f0f,
                        R.color.common_f40f0f,
                        R.color.common_f40f0f,
                        true,
                        true,
                        true
                    )
                tvYuanjia.setVisibility(View.VISIBLE)
                tvGoodsPrice.text = pricesSizeShow(
                    item.groupOriginPrice,
                    10,
                    14,
                    10,
                    R.color.common_757575,
                    R.color.common_757575,
                    R.color.common_757575,
                    true,
                    true,
                    true
                )
                // Combo rows have no per-unit suffix, and their promotion icon goes into
                // ivDynamicTag2. Ordinary rows do the reverse, using ivDynamicTag.
                tvGoodsPriceSpec.setVisibility(View.GONE)
                ivDynamicTag.setVisibility(View.GONE)
                if (!TextUtils.isEmpty(item.promotionInfo.singleIcon)) {
                    ivDynamicTag2.setVisibility(View.VISIBLE)
                    ImageUtil.showPic(
                        context,
                        item.promotionInfo.singleIcon,
                        ivDynamicTag2,
                        12.dp2px.toFloat()
                    )
                } else {
                    ivDynamicTag2.setVisibility(View.GONE)
                }
                // For example, skSpeciesNum 3 and skNum 5 produce "组合商品共3种5件".
                tvGroupMsg.setText(
                    "组合商品" + "共" + item.skSpeciesNum + "种" + item.skNum + "件"
                )
            } else {
                // Ordinary item: shows the spec text from model, hides the seckill block, and
                // applies the same addText rule, except that flGoodsTag is toggled in place of
                // llGroup.
                if (TextUtils.equals(item.isExplaining, "1")) {
                    rlImgTopNumber.setVisibility(View.GONE)
                    rlImgTop.setVisibility(View.VISIBLE)
                } else {
                    rlImgTopNumber.setVisibility(View.VISIBLE)
                    rlImgTop.setVisibility(View.GONE)
                }
                llGroup.setVisibility(View.GONE)

                tvGoodsSpec.setVisibility(View.VISIBLE)
                tvGoodsSpec.text = item.model
                rlSeckill.setVisibility(View.GONE)
                if (!TextUtils.isEmpty(item.addText)) {
                    rlPrice.setVisibility(View.GONE)
                    tvAddtext.setVisibility(View.VISIBLE)
                    tvAddtext.text = item.addText
                    flGoodsTag.setVisibility(View.GONE)
                    tvIntroduceItemProdLive.setVisibility(View.GONE)
                    tvBuy.setVisibility(View.GONE)
                } else {
                    rlPrice.setVisibility(View.VISIBLE)
                    tvAddtext.setVisibility(View.GONE)
                    flGoodsTag.setVisibility(View.VISIBLE)
                    tvIntroduceItemProdLive.setVisibility(View.VISIBLE)
                    tvBuy.setVisibility(View.VISIBLE)
                }
                ImageUtil.showRoundPic(context, item.icon, ivExplain, 8)
                ImageUtil.showRoundPic(context, item.goodsIconBanner, ivFw, 8)

                if (!TextUtils.isEmpty(item.goodsName)) {
                    tvGoodsName.text = item.goodsName
                } else {
                    tvGoodsName.text = ""
                }

                // The container is emptied first because a recycled row still holds the previous
                // item's icons. One common_icon_item view is inflated per bIcon URL, so an empty
                // list leaves the container empty but visible.
                flGoodsTag.removeAllViews()
                for (i in item.bIcon.indices) {
                    val iconView: View =
                        View.inflate(
                            context,
                            R.layout.common_icon_item,
                            null
                        )
                    val ivIcon =
                        iconView.findViewById<View>(R.id.ivIcon) as ImageView
                    ImageUtil.showPic(
                        context,
                        item.bIcon.get(i),
                        ivIcon,
                        14.dp2px.toFloat()
                    )
                    flGoodsTag.addView(iconView)
                }

                // The coupon container is made visible even when cIcon is empty, and it is
                // refilled the same way as the bIcon tags.
                flGoodsTagCoupon.setVisibility(View.VISIBLE)
                flGoodsTagCoupon.removeAllViews()
                for (i in item.cIcon.indices) {
                    val iconView: View =
                        View.inflate(
                            context,
                            R.layout.common_icon_item,
                            null
                        )
                    val ivIcon =
                        iconView.findViewById<View>(R.id.ivIcon) as ImageView
                    ImageUtil.showPic(
                        context,
                        item.cIcon.get(i),
                        ivIcon,
                        14.dp2px.toFloat()
                    )
                    flGoodsTagCoupon.addView(iconView)
                }
                // The price is chosen in order: discountPrice if it is non-empty, otherwise the
                // first salesPrice entry, otherwise the plain unformatted text "0.00".
                tvYuanjia.setVisibility(View.GONE)
                if (!TextUtils.isEmpty(item.discountPrice)) {
                    tvGoodsPrice.text = pricesSizeShow(
                        item.discountPrice,
                        14,
                        16,
                        14,
                        R.color.common_f40f0f,
                        R.color.common_f40f0f,
                        R.color.common_f40f0f,
                        true,
                        true,
                        true
                    )
                } else if (item.salesPrice.size > 0) {
                    tvGoodsPrice.text = pricesSizeShow(
                        item.salesPrice.get(0).price,
                        14,
                        16,
                        14,
                        R.color.common_f40f0f,
                        R.color.common_f40f0f,
                        R.color.common_f40f0f,
                        true,
                        true,
                        true
                    )
                } else {
                    tvGoodsPrice.text = "0.00"
                }
                tvGoodsPriceSpec.setVisibility(View.VISIBLE)
                // The unit name follows a slash after the price. For example, a unitName of "箱"
                // shows as "/箱".
                tvGoodsPriceSpec.text = "/" + item.unitName
                ivDynamicTag2.setVisibility(View.GONE)
                if (!TextUtils.isEmpty(item.promotionInfo.singleIcon)) {
                    ivDynamicTag.setVisibility(View.VISIBLE)
                    ImageUtil.showPic(
                        context,
                        item.promotionInfo.singleIcon,
                        ivDynamicTag,
                        12.dp2px.toFloat()
                    )
                } else {
                    ivDynamicTag.setVisibility(View.GONE)
                }
            }

            // A new LayoutManager and LiveProdsItemAdapter are created on every bind. The nested
            // list is always reset to collapsed, so any expansion from an earlier item on this row
            // is lost.
            rvTopGoods.layoutManager = LinearLayoutManager(context)
            val adapterItem = LiveProdsItemAdapter(item.goodsList)
            rvTopGoods.adapter = adapterItem
            tvButtomName.setVisibility(View.VISIBLE)
            ivButtomRight.setVisibility(View.VISIBLE)
            rvTopGoods.setVisibility(View.GONE)
            rlShouqi.setVisibility(View.GONE)

            // Expand: hides the label and arrow, then shows the nested list and the collapse bar.
            // Setting the listener here replaces the one left by the previous bind, so the lambda
            // always refers to this row's views.
            tvButtomName.setOnClickListener {
                tvButtomName.setVisibility(View.GONE)
                ivButtomRight.setVisibility(View.GONE)
                rvTopGoods.setVisibility(View.VISIBLE)
                rlShouqi.setVisibility(View.VISIBLE)
                ClickTracker.trackViewOnClick(it)
            }
            // Collapse reverses exactly the four visibility changes made on expand. Both handlers
            // report the click to ClickTracker after changing the views.
            rlShouqi.setOnClickListener {
                tvButtomName.setVisibility(View.VISIBLE)
                ivButtomRight.setVisibility(View.VISIBLE)
                rvTopGoods.setVisibility(View.GONE)
                rlShouqi.setVisibility(View.GONE)
                ClickTracker.trackViewOnClick(it)
            }


        }

    }
}
