package com.elvatro.common.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

/** Shows a loaded bitmap, keeping the old picture until the new one is ready. */
class SeamlessBitmapImageViewTarget(view: ImageView) : SeamlessImageViewTarget<Bitmap>(view) {
    override fun setResource(resource: Bitmap?) {
        view.setImageBitmap(resource)
    }
}

/** Shows a loaded drawable on a background of the given colour. */
class SeamlessDrawableImageViewTarget(view: ImageView, private val color: Int) :
    SeamlessImageViewTarget<Drawable>(view) {
    override fun setResource(resource: Drawable?) {
        view.setBackgroundColor(color)
        view.setImageDrawable(resource)
    }
}

/** Shows a loaded drawable. */
class SeamlessDrawableImageViewTargets(view: ImageView) : SeamlessImageViewTarget<Drawable>(view) {
    override fun setResource(resource: Drawable?) {
        view.setImageDrawable(resource)
    }
}
