/*
 * Receives a bitmap loaded by Glide and attaches it as an image tag on the goods title text in the
 * given item view. The image is drawn 14dp high, and its width is scaled so the bitmap keeps its
 * aspect ratio. The title view is looked up on each call, so the item view must contain a TextView
 * with that id.
 */
package com.elvatro.common.dialog.dialog

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elvatro.common.R
import com.elvatro.common.ext.getDp2px
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type

class  NotarizeOrderManageGoodsIconTagTarget(private   val itemView: View):CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val bitmapWidth: Int = resource.getWidth()
        val bitmapHeight: Int = resource.getHeight()
        val imageHeight = 14.getDp2px()
        // For example, a 120x40 bitmap gives a ratio of 3, so the tag is three times as wide as
        // the 14dp height.
        val drawableRatio: Float = bitmapWidth.toFloat() / bitmapHeight
        val imageWidth: Int =
            (imageHeight * drawableRatio).toInt()


        val tagConfig: TagConfig = TagConfig(Type.TEXT_IMAGE)
        tagConfig.setImageBitmap(resource)
        tagConfig.setDrawableZoomType(1)
        tagConfig.setImageHeight(14.getDp2px())
        tagConfig.setImageWidth(imageWidth)
        tagConfig.setTextMarginImage(2.getDp2px())
        tagConfig.setPosition(0)
        itemView.findViewById<TextView>(R.id.tvGoodsTitle).addTag(tagConfig)
    }

    /**
     * Left empty, so nothing placed on the title is removed when Glide clears this target.
     */
    override fun onLoadCleared(placeholder: Drawable?) {

    }

}
