/*
 * Binds pickup points. Each row shows the address with a tag image that Glide loads from tags_url,
 * then the logistics company, the distance text, and a highlighted border when is_selected is "1".
 * The Glide target is kept as a view tag, so a reused row can cancel the previous item's load
 * before it starts its own. Taps on rlClick are reported through the base adapter's child-click
 * ids.
 */
package com.elvatro.order.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elvatro.common.ext.dp2px
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.core.image.GlideApp
import com.elvatro.order.R
import com.elvatro.order.databinding.OrderPickupItemBinding
import com.elvatro.order.entity.PickUpBean

/**
 * 自提点适配器
 */
class PickUpAdapter(dataList: MutableList<PickUpBean>? = null) :
    BaseBindingAdapter<OrderPickupItemBinding, PickUpBean>(dataList) {

    override fun convert(holder: VBViewHolder<OrderPickupItemBinding>, item: PickUpBean) {
        holder.vb.apply {
            tvAddressName.text = item.self_pick_address
            (tvAddressName.getTag(R.id.tvAddressName) as? CustomTarget<*>)?.let { GlideApp.with(context).clear(it) }
            GlideApp.with(context)
                .asBitmap()
                .dontAnimate()
                .load(item.tags_url)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The tag's size comes from the bitmap's pixel width and height, with a
                        // 2dp gap on its right.
                        val config = TagConfig(Type.TEXT_IMAGE).apply {
                            imageBitmap = resource
                            drawableZoomType = 1
                            imageHeight = resource.height
                            imageWidth = resource.width
                            marginRight = 2.dp2px
                        }
                        tvAddressName.addTag(config)
                    }
                }).also { tvAddressName.setTag(R.id.tvAddressName, it) }
            tvLogisticsName.text = item.logistics_company
            tvDistance.text = item.desc_text
            // TextUtils.equals treats a null is_selected as not selected.
            if (TextUtils.equals(item.is_selected, "1")) {
                rlClick.setBackgroundResource(R.drawable.common_bg_corners_8dp_solid_ffffff_stoke_fe5023)
            } else {
                rlClick.setBackgroundResource(R.drawable.common_bg_corners_8dp_solid_ffffff)
            }
        }
    }

    init {
        // This is registered once at construction rather than on each bind, so rlClick on every
        // bound row is reported through the base adapter's child-click handling.
        addChildClickViewIds(R.id.rlClick)
    }

}
