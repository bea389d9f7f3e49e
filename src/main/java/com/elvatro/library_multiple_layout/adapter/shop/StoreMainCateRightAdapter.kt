/*
 * Binds each ShopGoodsBean into one row of a binding-based list adapter, with a cart button,
 * picture, name, SKU text, icon rows, price and a sales field. A full bind sets every view of the
 * row. A partial refresh with the "addNum" payload changes only the cart count badge, so a count
 * change does not reload any images. The Glide target that loads the name's leading image is
 * stored on the name view itself, so the next bind of that recycled view can cancel it. Views in
 * recycled rows keep old state, so every conditional view is explicitly shown or hidden.
 */
package com.elvatro.library_multiple_layout.adapter.shop

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ext.getDp2px
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.ext.pricesSizeShowUp
import com.elvatro.common.ext.setTextEx
import com.elvatro.common.ext.visible
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.core.image.GlideApp
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.shop.ShopGoodsBean
import com.elvatro.library_multiple_layout.databinding.MultiShopMainCateRightBinding

@Deprecated(message = "更换成多布局写法详情看StoreMainCateNewRightAdapter")
class StoreMainCateRightAdapter(data: MutableList<ShopGoodsBean> = mutableListOf()) :
        BaseBindingAdapter<MultiShopMainCateRightBinding, ShopGoodsBean>(data) {

    /**
     * Registers the cart icon and the whole row container so taps on them are reported as child
     * clicks rather than only as row clicks.
     */
    init {
        addChildClickViewIds(R.id.ivItemShopMainCateCart)
        addChildClickViewIds(R.id.clItemShopMainCate)
    }

    override fun convert(
            holder: VBViewHolder<MultiShopMainCateRightBinding>,
            item: ShopGoodsBean,
            payloads: List<Any>
    ) {
        // A non-empty payload list means a partial refresh, and only the "addNum" string is acted
        // on, so any other payload leaves the row untouched. A null or empty list falls through to
        // the full bind.
        if (payloads.isNotNullOrEmpty()) {
            payloads.forEach {
                if (it == "addNum") {
                    holder.vb.tvItemShopMainCateCartNum.apply {
                        // A count of zero or less hides the badge, while addNum 3 shows "3".
                        if (item.addNum > 0) {
                            text = item.addNum.toString()
                            visible()
                        } else {
                            gone()
                        }
                    }
                }
            }
        } else {
            convert(holder, item)
        }
    }

    override fun convert(holder: VBViewHolder<MultiShopMainCateRightBinding>, item: ShopGoodsBean) {
        holder.vb.apply {


            // Uses the same badge rule as the payload path, so full and partial binds never
            // disagree.
            if (item.addNum > 0) {
                tvItemShopMainCateCartNum.text = item.addNum.toString()
                tvItemShopMainCateCartNum.visible()
            } else {
                tvItemShopMainCateCartNum.gone()
            }

            // 购物车
            ivItemShopMainCateCart.visible()
            // 如果是缺货 用变灰的图片
            groupItemShopMainCatePicDisable.visible(item.stockWord.length > 0)
            ImageUtil.showRoundPic(context, item.icon, ivItemShopMainCatePic, 8)
            tvItemShopMainCateGoodsName.apply {
                text = item.goodsName
                (tvItemShopMainCateGoodsName.getTag(R.id.tvItemShopMainCateGoodsName) as? CustomTarget<*>)?.let { GlideApp.with(context).clear(it) }
                // Only the first aIcon entry is used, and an empty list leaves the name without an
                // image tag.
                if (item.aIcon.isNotEmpty()) {
                    GlideApp.with(context).asBitmap()
                            .load(item.aIcon[0])
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?
                                ) {
                                    val font = TagConfig(Type.IMAGE).apply {
                                        imageBitmap = resource
                                        drawableZoomType = 1
                                        imageHeight = 15.getDp2px()
                                        // Keeps the bitmap's aspect ratio at a fixed 15dp height;
                                        // for example, a 60×20 bitmap becomes 3 × 15dp wide.
                                        var bitmapWidth =
                                                resource.width.toFloat() / resource.height * 15.getDp2px()
                                        imageWidth = bitmapWidth.toInt()
                                        textMarginImage = 2.getDp2px()
                                        position = 0
                                    }
                                    tvItemShopMainCateGoodsName.addTag(font)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            }).also { tvItemShopMainCateGoodsName.setTag(R.id.tvItemShopMainCateGoodsName, it) }
                }
            }

            tvItemShopMainCateGoodsSku.apply {
                setTextEx(item.model)
                // The SKU line appears only when model is non-empty.
                visible(item.model.length > 0)
            }

            // 标签
            if (item.bIcon.size > 0) {
                flowItemShopMainCateGoodsTag.visible()
                // Clears the icons left from the previous item before adding new ones; without
                // this, icons would pile up each time the row is reused.
                flowItemShopMainCateGoodsTag.removeAllViews()
                for (i in item.bIcon.indices) {
                    val tagViewItem =
                            View.inflate(context, R.layout.common_icon_item, null)
                    val tagIv = tagViewItem.findViewById<ImageView>(R.id.ivIcon)
                    ImageUtil.showPic(context, item.bIcon[i], tagIv, 14.getDp2px().toFloat())
                    flowItemShopMainCateGoodsTag.addView(tagViewItem)
                }
            } else {
                flowItemShopMainCateGoodsTag.gone()
                // Also cleared when hidden, so stale icons cannot reappear if the row is later
                // made visible.
                flowItemShopMainCateGoodsTag.removeAllViews()
            }


            // With more than one SKU, the price uses pricesSizeShowUp and the unit is hidden. With
            // zero or one SKU, it uses pricesSizeShow and shows "/unitName".
            if (item.skuNum > 1) {
                tvItemShopMainCateGoodsPrice.text = item.showPrice().pricesSizeShowUp(
                        tagColor = com.elvatro.common.R.color.common_f40f0f,
                        bigColor = com.elvatro.common.R.color.common_f40f0f,
                        smallColor = com.elvatro.common.R.color.common_f40f0f
                )
                tvItemShopMainCateGoodsUnit.visible(false)
            } else {
                tvItemShopMainCateGoodsPrice.text = item.showPrice().pricesSizeShow(
                        tagColor = com.elvatro.common.R.color.common_f40f0f,
                        bigColor = com.elvatro.common.R.color.common_f40f0f,
                        smallColor = com.elvatro.common.R.color.common_f40f0f
                )
                tvItemShopMainCateGoodsUnit.apply {
                    setTextEx("/${item.unitName}")
                    visible()
                }
            }

            // 价格标签 可能为空的
            ivItemShopMainCateGoodsPriceTag.apply {
                // Only visibility depends on priceIcon. The image request is made even when the
                // string is empty.
                visible(item.priceIcon.length > 0)
                ElvaTroApi.imageApi.showPic(
                        this@StoreMainCateRightAdapter.context,
                        item.priceIcon,
                        ivItemShopMainCateGoodsPriceTag,
                        12f.getDp2px().toFloat()
                )
            }


            // 优惠券标签
            if (item.cIcon.size > 0) {
                flowItemShopMainCateGoodsTicket.visible()
                // Uses the same clear-then-refill pattern as the tag row, with each coupon icon
                // shown at 14dp.
                flowItemShopMainCateGoodsTicket.removeAllViews()
                for (i in item.cIcon.indices) {
                    val tagViewItem =
                            View.inflate(context, R.layout.common_icon_item, null)
                    val tagIv = tagViewItem.findViewById<ImageView>(R.id.ivIcon)
                    ImageUtil.showPic(context, item.cIcon[i], tagIv, 14.getDp2px().toFloat())
                    flowItemShopMainCateGoodsTicket.addView(tagViewItem)
                }
            } else {
                flowItemShopMainCateGoodsTicket.gone()
                flowItemShopMainCateGoodsTicket.removeAllViews()
            }

            // The sales count is hidden on every bind, whatever the item holds.
            tvItemShopMainCateSaleNum.gone()
        }
    }

}
