/*
 * Renders the goods of a paid-deposit cart list, where each row is either a bottom spacer or a
 * goods card. The card's corners, selection icon, title tags, price, paid deposit and optional
 * estimate and multi-price notes all come from the Goods bean. convert first resets the views it
 * later toggles and then fills them. The title tag image loads asynchronously through Glide, and
 * its pending target is kept per holder in titleTagTargets so that a rebind can cancel it. Taps on
 * the selection icon arrive as child clicks registered in init.
 */
package com.elvatro.common.adapter

import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elvatro.common.R
import com.elvatro.common.databinding.MultiplelayoutCartDepositItemBinding
import com.elvatro.common.dialog.bean.CartPaidList
import com.elvatro.common.ext.getDp2px
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.ext.visible
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.core.image.GlideApp
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

class CartPaidListAdapter(data: MutableList<CartPaidList.ListBean.Goods>? = null) :
    BaseBindingAdapter<MultiplelayoutCartDepositItemBinding, CartPaidList.ListBean.Goods>(data) {

    init {
        // Registers ivCartSelect so the base adapter sends its taps to a child click listener
        // rather than the row click.
        addChildClickViewIds(R.id.ivCartSelect)
    }

    /**
     * Scratch list reused by every convert call: it is cleared and refilled with the current
     * item's bIcon, so after binding it holds only the last bound item's icons.
     */
    var iconList: MutableList<String> = mutableListOf()

    /**
     * Maps each holder to the Glide target loading its title tag, so a recycled holder's earlier
     * load can be cleared before the holder is bound to another item.
     */
    private val titleTagTargets =
        mutableMapOf<VBViewHolder<MultiplelayoutCartDepositItemBinding>, CustomTarget<Bitmap>>()

    override fun convert(
        holder: VBViewHolder<MultiplelayoutCartDepositItemBinding>,
        item: CartPaidList.ListBean.Goods
    ) {
        holder.vb.clView.visibility = View.GONE
        holder.vb.viewLine2.visibility = View.GONE
        holder.vb.ivCartSelect.visibility = View.INVISIBLE
        holder.vb.tvDepositPresell.visibility = View.GONE
        // Clearing the previous target stops a late bitmap from adding a tag for the old item onto
        // this holder's title.
        titleTagTargets.remove(holder)?.let { GlideApp.with(context).clear(it) }
        if (item.isBottom) {
            holder.vb.viewLine2.visibility = View.VISIBLE
        } else {
            holder.vb.clView.visibility = View.VISIBLE
            holder.vb.viewLine2.visibility = View.GONE
            // Chooses the card shape from selectability, isLast and isCenter. Selectable and last
            // gives fully rounded corners, selectable but not last gives a rounded top, and
            // non-selectable and last gives a rounded bottom. Every other case, including any
            // isCenter item, gets the plain background.
            if (!TextUtils.isEmpty(item.isSelected) && item.isLast && !item.isCenter) {
                holder.vb.cartViewBg.setBackgroundResource(R.drawable.common_bg_corners_10dp_solid_ffffff)
                holder.vb.viewLine3.visibility = View.GONE
                holder.vb.viewLine2.visibility = View.VISIBLE
            } else if (!TextUtils.isEmpty(item.isSelected) && !item.isLast && !item.isCenter) {
                holder.vb.cartViewBg.setBackgroundResource(R.drawable.common_bg_corners_10dp_solid_ffffff_top)
                holder.vb.viewLine3.visibility = View.VISIBLE
            } else if (TextUtils.isEmpty(item.isSelected) && item.isLast && !item.isCenter) {
                holder.vb.cartViewBg.setBackgroundResource(R.drawable.common_bg_corners_10dp_solid_ffffff_bottom)
                holder.vb.viewLine3.visibility = View.GONE
                holder.vb.viewLine2.visibility = View.VISIBLE
            } else {
                holder.vb.cartViewBg.setBackgroundResource(R.drawable.common_bg_ffffff)
                holder.vb.viewLine3.visibility = View.VISIBLE
            }

            // An empty isSelected means the row has no checkbox. Otherwise the string picks the
            // icon: "1" or "true" is selected, "0" or "false" is unselected, and "-1" uses the
            // disabled icon.
            if (!TextUtils.isEmpty(item.isSelected)) {
                holder.vb.ivCartSelect.visibility = View.VISIBLE
                when (item.isSelected) {
                    "0" -> holder.vb.ivCartSelect.setImageResource(R.drawable.common_no_selected_c4c4c4)
                    "1" -> holder.vb.ivCartSelect.setImageResource(R.drawable.common_selected)
                    "-1" -> holder.vb.ivCartSelect.setImageResource(R.drawable.common_unable_selected)
                    "true" -> holder.vb.ivCartSelect.setImageResource(R.drawable.common_selected)
                    "false" -> holder.vb.ivCartSelect.setImageResource(R.drawable.common_no_selected_c4c4c4)
                }
            } else {
                holder.vb.ivCartSelect.visibility = View.INVISIBLE
            }

            ImageUtil.showRoundPic(
                context,
                item.icon,
                holder.vb.ivCartGoodsImg,
                8
            )
            if (!TextUtils.isEmpty(item.goodsName)) {
                holder.vb.tvCartGoodsTitle.text = item.goodsName
            } else {
                holder.vb.tvCartGoodsTitle.text = ""
            }
            if (TextUtils.equals(item.presellStatus , "1")){
                holder.vb.tvDepositPresell.visibility=View.VISIBLE
                holder.vb.tvDepositPresell.text="预售"
                holder.vb.tvDepositPresell.typeface = Typeface.DEFAULT_BOLD
                holder.vb.tvDepositPresell.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_9c1aff)
            }
            if (item.aIcon.size > 0) {
                titleTagTargets[holder] = GlideApp.with(context)
                    .asBitmap()
                    .dontAnimate()
                    .load(item.aIcon[0])
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                        override fun onResourceReady(
                            bitmap: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // The tag width keeps the bitmap's aspect ratio at a 15 dp height: a
                            // 60x30 bitmap gives scale 2.0, so if 15.getDp2px() returns 30, the
                            // image is 60 px wide.
                            val scale: Float =
                                (bitmap.width.toFloat()) / bitmap.height
                            val height = 15
                            val width = scale * height.getDp2px()
                            val config =
                                TagConfig(Type.TEXT_IMAGE).apply {
                                    setImageBitmap(bitmap)
                                    drawableZoomType = 1
                                    imageHeight = height.getDp2px()
                                    imageWidth = width.toInt()
                                    textMarginImage = 2.getDp2px()
                                    position = 0
                                }
                            // This runs in Glide's callback, after the title text was set above,
                            // so the tag is added to the current goodsName.
                            holder.vb.tvCartGoodsTitle.addTag(config)
                        }
                    })
            }
            holder.vb.tvCartGoodsSpec.text = item.specification
            holder.vb.tvCartGoodsSpec.visible(!TextUtils.isEmpty(item.specification))

            iconList.clear()
            iconList.addAll(item.bIcon)
            // The tag row is always cleared and rebuilt only when the item has bIcon entries.
            holder.vb.flCartGoodsTag.removeAllViews()
            if (iconList.size > 0) {
                for (i in 0 until iconList.size) {
                    // Each bIcon URL gets its own inflated common_icon_item view with its ivIcon
                    // loaded, and these views are appended to the flCartGoodsTag row in list
                    // order.
                    val iconView = View.inflate(context, R.layout.common_icon_item, null)
                    val view = iconView.requireViewById<ImageView>(R.id.ivIcon)
                    ImageUtil.showPic(context, iconList[i], view, 14.getDp2px().toFloat())
                    holder.vb.flCartGoodsTag.addView(iconView)

                }
            }

            // The price is drawn in one red colour with all three bold flags set. pricesSizeShow
            // builds the styled text from currentPrice and the 12/16/12 size arguments.
            holder.vb.tvCartGoodsPrice.text = pricesSizeShow(
                item.currentPrice,
                12,
                16,
                12,
                R.color.common_f40f0f,
                R.color.common_f40f0f,
                R.color.common_f40f0f,
                tagBold = true,
                bigBold = true,
                smallBold = true
            )
            holder.vb.tvCartGoodsPriceSpec.text = "/" + item.unitName
            ImageUtil.showPic(
                context,
                item.itemPromotionIcon,
                holder.vb.ivCartDynamicTag,
                12.getDp2px().toFloat()
            )
            holder.vb.tvNumber.text = "x" + item.buyNum

            // The deposit line is the fixed prefix followed by depositAmount as given, with no
            // formatting applied here.
            holder.vb.tvAlready.text = "已付定金¥" + item.depositAmount

            // The estimate block shows only when showEstimatePrice is exactly "1"; any other
            // value, null included, hides it.
            if (item.showEstimatePrice == "1") {
                holder.vb.llEstimatePrice.visibility = View.VISIBLE
                holder.vb.tvEstimateText.text = item.estimateWord
                holder.vb.tvEstimatePrice.text = item.estimatedPrice
                holder.vb.tvEstimateUnit.text = "/" + item.unitName
            } else {
                holder.vb.llEstimatePrice.visibility = View.GONE
            }
            // The multi-price note row is shown only for a non-empty multiPriceWord, so rows
            // without one never keep a recycled note.
            if (!TextUtils.isEmpty((item.multiPriceWord))){
                holder.vb.llToast.visibility = View.VISIBLE
                holder.vb.tvGoodsLimit2.text = item.multiPriceWord
            }else{
                holder.vb.llToast.visibility = View.GONE
            }
        }
    }
}
