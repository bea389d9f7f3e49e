/*
 * A Glide target that takes the loaded Bitmap and adds it to the given text view as an image tag
 * via addTag, at position 0 with a 6dp right margin. Clearing the load does nothing, so a tag that
 * was already added stays.
 */
package com.elvatro.goods

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elvatro.common.ext.dp2px
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type

internal class GoodsDetailsActivityInitGoodsNameIconTarget(val textView: AppCompatTextView) :
    CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Keeps the image's aspect ratio at a base height of 15dp.
        val width = (resource.width.toFloat() / resource.height.toFloat()) * 15.dp2px
        textView.addTag(TagConfig(Type.IMAGE).apply {
            this.imageBitmap = resource
            this.drawableZoomType = 1
            this.imageHeight = 15.dp2px
            this.imageWidth = width.toInt()
            this.marginRight = 6.dp2px
            this.position = 0
        })
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
