/*
 * Shows Glide loads in an ImageView without blanking it between requests. Non-null placeholders
 * replace the current picture and error drawables are set directly. A loaded resource goes either
 * to the request's transition, which draws through getCurrentDrawable and setDrawable, or to the
 * overridable setResource hook. On either path an Animatable resource is kept in one field, so
 * onStart and onStop can resume and pause it.
 */
package com.elvatro.common.util

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 直接把占位图和错误图设置到 ImageView 上，并自动启动可动画的资源
 */
open class SeamlessImageViewTarget<Z> constructor(view: ImageView) : CustomViewTarget<ImageView, Z>(view)
    , Transition.ViewAdapter {
    private var animatable: Animatable? = null

    override fun onStart() {
        if (animatable != null) {
            animatable?.start()
        }
    }

    override fun onStop() {
        if (animatable != null) {
            animatable?.stop()
        }
    }

    override fun getCurrentDrawable(): Drawable? {
        return view.drawable
    }

    override fun setDrawable(drawable: Drawable?) {
        view.setImageDrawable(drawable)
    }

    /**
     * Passing null through setResourceInternal forgets any tracked animation, and a null
     * errorDrawable empties the view.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        setResourceInternal(null)
        setDrawable(errorDrawable)
    }

    override fun onResourceReady(resource: Z & Any, transition: Transition<in Z>?) {
        // A transition that returns true has already put the image in through setDrawable, so only
        // animation tracking is updated; otherwise setResource has to show it.
        if (transition == null || !transition.transition(resource, this)) {
            setResourceInternal(resource)
        } else {
            maybeUpdateAnimatable(resource)
        }
    }

    override fun onResourceLoading(placeholder: Drawable?) {
        super.onResourceLoading(placeholder)
        // Unlike the error case, a null placeholder skips setDrawable, so the previous image stays
        // visible while the new one loads.
        if (placeholder != null) {
            setDrawable(placeholder)
        }
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        if (animatable != null) {
            animatable?.stop()
        }
        // The released animation is forgotten so onStart doesn't restart it; a null placeholder
        // still leaves the old picture until the next one is ready.
        animatable = null
        if (placeholder != null) {
            setDrawable(placeholder)
        }
    }

    /**
     * 放到父类方法里面，实现覆盖
     */
    open fun setResource(resource: Z?) {

    }

    private fun setResourceInternal(resource: Z?) {
        setResource(resource)
        maybeUpdateAnimatable(resource)
    }

    private fun maybeUpdateAnimatable(resource: Z?) {
        // An animated drawable is started at once; a static bitmap sets the field to null, so
        // later onStart calls do nothing.
        if (resource is Animatable) {
            animatable = resource
            resource.start()
        } else {
            animatable = null
        }
    }
}
