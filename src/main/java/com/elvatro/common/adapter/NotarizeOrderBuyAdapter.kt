/*
 * Binds each GoodsBean into an order goods row: presale badge, rounded picture, title with an
 * optional leading image tag, spec, count, styled price, unit, a strip of secondary icons and one
 * extra icon. The leading tag is loaded with Glide as a bitmap, and its CustomTarget is kept in
 * the title view's tag. On every bind of a recycled holder, that stored target is cleared before a
 * new load starts. The clearing stops a late bitmap from an earlier item being added to the
 * current title.
 */
package com.elvatro.common.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elvatro.common.R
import com.elvatro.common.databinding.CommonNotarizeOrderGoodsItemBinding
import com.elvatro.common.dialog.bean.GoodsBean
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.core.image.GlideApp

class NotarizeOrderBuyAdapter(data: MutableList<GoodsBean>? = null) :
    BaseBindingAdapter<CommonNotarizeOrderGoodsItemBinding, GoodsBean>(data) {

    override fun convert(
        holder: VBViewHolder<CommonNotarizeOrderGoodsItemBinding>,
        item: GoodsBean
    ) {
        // The else branch hides the badge so a recycled row that showed a presale item does not
        // keep it.
        if (item.isPreSell) {
            holder.vb.tvPresell.text = "预售"
            holder.vb.tvPresell.setBackgroundResource(R.drawable.common_bg_corners_10dp_solid_ff9c1aff)
            holder.vb.tvPresell.visibility = View.VISIBLE
        } else {
            holder.vb.tvPresell.visibility = View.GONE
        }
        ImageUtil.showRoundPic(context, item.picture, holder.vb.ivGoodsImg, 8)
        holder.vb.tvGoodsTitle.text = item.skuName
        val firstIcons = item.goodsIcons.firstIcons
        // The tag holds the target from this view's previous bind. Clearing it cancels that
        // pending load, so its onResourceReady cannot attach an older item's icon.
        val previousTarget = holder.vb.tvGoodsTitle.tag as? CustomTarget<*>
        if (previousTarget != null) {
            GlideApp.with(context).clear(previousTarget)
            holder.vb.tvGoodsTitle.tag = null
        }
        // TextUtils.isEmpty treats null as empty, so no load starts for a missing icon. The
        // returned target is stored so the next bind can find and clear it.
        if (!TextUtils.isEmpty(firstIcons)) {
            holder.vb.tvGoodsTitle.tag = GlideApp.with(context)
                .asBitmap()
                .dontAnimate()
                .load(firstIcons)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Scale the tag width so the image keeps its aspect ratio at a 15dp height
                        val tagWidth =
                            resource.width.toFloat() / resource.height.toFloat() * 15.dp2px
                        // For a 60×20 bitmap the ratio is 3, so imageWidth becomes three times
                        // 15dp in pixels, and imageHeight fixes the 15dp height.
                        val config: TagConfig = TagConfig(Type.TEXT_IMAGE).apply {
                            imageBitmap = resource
                            drawableZoomType = 1
                            imageHeight = 15.dp2px
                            imageWidth = tagWidth.toInt()
                            textMarginImage = 2.dp2px
                            position = 0
                        }

                        // This runs only after the bitmap arrives, so the tag is added after the
                        // title text set in convert.
                        holder.vb.tvGoodsTitle.addTag(config)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                })
        }
        holder.vb.tvGoodsSpec.text = item.specification
        // A count of 3 is shown as "x3".
        holder.vb.tvGoodsNumber.text = "x" + item.count
        // The price is styled with sizes 12, 16 and 12, using the same red color resource for all
        // three color arguments.
        holder.vb.tvGoodsPrice.text = item.price.pricesSizeShow(
            12, 16, 12, R.color.common_f40f0f,
            R.color.common_f40f0f, R.color.common_f40f0f, true, true, true
        )
        holder.vb.tvGoodsPriceSpec.text = "/" + item.unitName
        // secondIcons may be null, so the safe call treats null like an empty list. The container
        // is emptied before inflating one icon view per URL so rebinding does not duplicate icons.
        if (item.goodsIcons.secondIcons?.isNotEmpty() == true) {
            holder.vb.flGoodsTag.removeAllViews()
            holder.vb.flGoodsTag.visibility = View.VISIBLE
            item.goodsIcons.secondIcons.forEach {
                val tagIv: View = View.inflate(
                    context,
                    R.layout.common_icon_item, null
                )
                // The 14dp size is converted to pixels and passed as a float.
                ImageUtil.showPic(context, it, tagIv.requireViewById(R.id.ivIcon), 14.dp2px.toFloat())
                holder.vb.flGoodsTag.addView(tagIv)
            }
        } else {
            holder.vb.flGoodsTag.removeAllViews()
            holder.vb.flGoodsTag.visibility = View.GONE
        }
        // Called on every bind, so a recycled row always gets this item's third icon request.
        ImageUtil.showPic(
            context,
            item.goodsIcons.thirdIcons,
            holder.vb.ivDynamicTag
        )
    }
}
