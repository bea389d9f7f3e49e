/*
 * Shows one goods image full screen in a photo view, with zoom turned on or off by an argument,
 * and closes the host activity when the image is tapped. newInstance packs the image string and
 * the zoom flag into the arguments bundle, and initialize reads them back, so the fragment must be
 * created through newInstance. A string with a "!" after its first character is treated as
 * watermarked: its prefix is reloaded through Glide with a watermark suffix, and a result at least
 * as wide as it is tall is padded onto a square transparent canvas. Any other string goes straight
 * to the shared image API.
 */
package com.elvatro.goods

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMFragment
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.core.image.GlideApp
import com.elvatro.goods.databinding.GoodsFragmentZoomImageBinding
import com.elvatro.goods.viewmodel.GoodsZoomImageModel

class GoodsZoomImageFragment : ElvaTroMVVMFragment<GoodsFragmentZoomImageBinding, GoodsZoomImageModel>() {

    companion object {

        private const val paramKey = "param"
        private const val zoomKey = "zoom"

        fun newInstance(param: String, zoom: Boolean = false): GoodsZoomImageFragment {
            return GoodsZoomImageFragment().apply {
                arguments = Bundle().apply {
                    putString(paramKey, param)
                    putBoolean(zoomKey, zoom)
                }
            }
        }
    }

    override fun createViewModel(): GoodsZoomImageModel {
        return GoodsZoomImageModel()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // The double-bang throws if the fragment was built without newInstance, because param has
        // no default value.
        val param = arguments?.getString(paramKey)!!
        if (arguments?.getBoolean(zoomKey) == true) {
            binding.pvPic.enable()
        } else {
            binding.pvPic.disenable()
        }

        // index > 0 needs a "!" with at least one character before it, so a leading "!" or no "!"
        // at all takes the plain branch. Example: "a.jpg!small" loads "a.jpg!watermark".
        val index = param.indexOf("!")
        if (index > 0) {
            // 加水印
            val hasWatermark = param.substring(0, index)
            GlideApp.with(mActivity).asBitmap().dontAnimate().load("$hasWatermark!watermark")
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val controllerHeight = binding.pvPic.height
                        val bitmapWidth = resource.width
                        val bitmapHeight = resource.height
                        //如果水印图的宽度不小于水印图的高度，居中绘制到正方形透明画布上
                        if (bitmapWidth >= bitmapHeight) {
                            // Here width >= height, so maxWidth is the width. Example: a 400x300
                            // image gives a 400x400 canvas with dx 0 and dy 50, which centres it
                            // vertically.
                            val maxWidth = Math.max(bitmapWidth, bitmapHeight).toFloat()
                            val bitmap = Bitmap.createBitmap(
                                maxWidth.toInt(),
                                maxWidth.toInt(),
                                Bitmap.Config.ARGB_8888
                            )
                            bitmap.eraseColor(Color.TRANSPARENT)
                            val canvas = Canvas(bitmap)
                            val dx: Float = (maxWidth - bitmapWidth) / 2
                            val dy: Float = (maxWidth - bitmapHeight) / 2
                            canvas.drawBitmap(resource, dx, dy, null)
                            binding.pvPic.setImageBitmap(bitmap)
                        } else {
                            binding.pvPic.setImageBitmap(resource)
                        }
                    }

                })
        } else {
            ElvaTroApi.imageApi.showPic(mActivity, param, binding.pvPic)
        }

        binding.pvPic.clickNoRepeat {
            mActivity.finish()
        }
    }
}
