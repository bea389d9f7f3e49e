/*
 * Loads images into Android views through Glide and offers a few bitmap, file and color helpers.
 * Most display methods run the same path: check the context with isContextAvailable, drop models
 * whose string form is empty, build RequestOptions with full disk caching plus an optional
 * transform, then hand the request to the ImageView or to an anonymous target. The targets that
 * resize the view do it inside onResourceReady, so the layout changes only once a bitmap has
 * arrived and its real proportions are known. Other methods decode Base64 or content-Uri bitmaps,
 * re-encode a picked picture as JPEG under a size limit, measure a remote image by blocking on a
 * Glide future, derive translucent colors and copy a file into MediaStore. The object keeps no
 * state, and every call builds its own options.
 */
package com.elvatro.common.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.ImageView
import androidx.core.net.toUri
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.entity.LocalMedia
import com.elvatro.common.CommonApp
import com.elvatro.common.R
import com.elvatro.common.ext.dp2px
import com.elvatro.core.image.GlideApp
import com.elvatro.core.util.ToastUtils
import jp.wasabeef.glide.transformations.BlurTransformation
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ExecutionException

/**
 * glide图片加载处理类
 */
object ImageUtil {
    /**
     * 展示单张图片  以占满容器的形式
     * @param context 上下文
     * @param url 图片地址（可以是本地，也可以是网址）
     * @param imageView 容器
     */
    fun showPic(context: Context, url: Any, imageView: ImageView) {
        // Starting a Glide load for an Activity that is already destroyed fails inside Glide, so
        // the call is dropped instead.
        if (!isContextAvailable(context)) return
        // The model can be a String, Uri, File or other Glide model, so the emptiness test uses
        // its string form. When it is empty the method returns before touching the view, and
        // whatever image the view held stays on screen.
        if (TextUtils.isEmpty(url.toString())) return
        val options =
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
        // asBitmap shows only a still bitmap, and dontAnimate removes the fade-in. Because no
        // transform is set, into(imageView) lets Glide pick a crop or fit from the view's
        // scaleType.
        GlideApp.with(context).asBitmap().dontAnimate().load(url).apply(options).into(imageView)
    }

    /**
     * 展示单张图片  以占满容器的形式  不用裁剪
     * @param context 上下文
     * @param url 图片地址（可以是本地，也可以是网址）
     * @param imageView 容器
     */
    fun showPicNoCrop(context: Context, url: Any, imageView: ImageView, radius_dp: Int = 0) {
        if (!isContextAvailable(context)) return
        if (TextUtils.isEmpty(url.toString())) return
        val options =
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
        // Once a transform is set explicitly, Glide no longer derives a crop from the view's
        // scaleType. That is what keeps this variant from cropping. RequestOptions is changed in
        // place, so the returned value can be ignored. A radius of 0 or less skips rounding.
        if (radius_dp > 0)
            options.transform(RoundedCorners(radius_dp.dp2px))
        GlideApp.with(context).asBitmap().dontAnimate().load(url).apply(options).into(imageView)
    }

    fun showPicBlur(context: Context, url: Any, imageView: ImageView) {
        if (!isContextAvailable(context)) return
        if (TextUtils.isEmpty(url.toString())) return
        // The blur goes through bitmapTransform and replaces any scaleType crop. No disk cache
        // strategy is set here, so Glide's default caching applies instead of ALL.
        GlideApp.with(context).asBitmap().dontAnimate().load(url).apply(RequestOptions.bitmapTransform(BlurTransformation(100, 10))).into(imageView)
    }


    /**
     * 展示单张图片  以 centerInside 的形式
     * @param context 上下文
     * @param url 图片地址（可以是本地，也可以是网址）
     * @param imageView 容器
     */
    fun showPicCenterInside(context: Context, url: Any, imageView: ImageView) {
        if (!isContextAvailable(context)) return
        if (TextUtils.isEmpty(url.toString())) return
        // centerInside only shrinks an image that is larger than the view, keeping its whole frame
        // visible, and never enlarges a smaller one.
        val options =
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerInside()
        GlideApp.with(context).asBitmap().dontAnimate().load(url).apply(options).into(imageView)
    }

    /**
     * 展示单张图片 并设置容器的高度
     * @param context 上下文
     * @param url 图片地址（可以是本地，也可以是网址）
     * @param imageView 容器
     */
    /** As the Float form, for a height in whole pixels. */
    fun showPic(context: Context, url: Any, imageView: ImageView, bitmapHeight: Int) =
        showPic(context, url, imageView, bitmapHeight.toFloat())

    /**
     * The height is fixed and the width follows the image's aspect ratio. For example,
     * bitmapHeight 300f with an 800×600 bitmap gives 300 × (800 / 600) = 400, so the view becomes
     * 400×300 px.
     */
    @SuppressLint("CheckResult")
    fun showPic(context: Context, url: Any, imageView: ImageView, bitmapHeight: Float) {
        if (!isContextAvailable(context)) return
        if (TextUtils.isEmpty(url.toString())) return
        val options =
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
        GlideApp.with(context).asBitmap().dontAnimate().load(url).apply(options).into(object :
            SimpleTarget<Bitmap>() {
            // These three overrides only defer to SimpleTarget. A failed load leaves the view's
            // size and image as they were.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                super.onLoadCleared(placeholder)
            }

            override fun onLoadStarted(placeholder: Drawable?) {
                super.onLoadStarted(placeholder)
            }

            // SimpleTarget asks Glide for the original size, so resource.width and resource.height
            // are the full decoded dimensions and the ratio is taken from them.
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                val layoutParams = imageView.layoutParams
                val bitmapWidth =
                    bitmapHeight * (resource.width.toFloat() / resource.height.toFloat())
                // The safe calls skip resizing when the view has no layout params yet, and the
                // bitmap is still shown.
                layoutParams?.height = bitmapHeight.toInt()
                layoutParams?.width = bitmapWidth.toInt()
                // Changing fields on the existing params does not trigger a new layout by itself.
                // Assigning the params back through setLayoutParams requests one.
                imageView.layoutParams = layoutParams
                imageView.setImageBitmap(resource)
            }
        })
    }

    /**
     * Mirrors the height-based showPic: the width is fixed and the height follows the ratio. For
     * example, 1080f with a 500×1000 bitmap gives 1080 × (1000 / 500) = 2160 px high.
     */
    fun showPicWidth(context: Context, url: Any, imageView: ImageView, bitmapWidth_px: Float) {
        if (!isContextAvailable(context)) return
        if (TextUtils.isEmpty(url.toString())) return
        val options =
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
        GlideApp.with(context).asBitmap().dontAnimate().load(url).apply(options).into(object :
            SimpleTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                val layoutParams = imageView.layoutParams
                // Dividing the Int height by a Float width gives a fractional ratio, and toInt
                // later truncates the product.
                val bitmapHeight =
                    bitmapWidth_px * (resource.height / resource.width.toFloat())
                layoutParams?.height = bitmapHeight.toInt()
                layoutParams?.width = bitmapWidth_px.toInt()
                imageView.layoutParams = layoutParams
                imageView.setImageBitmap(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                super.onLoadCleared(placeholder)
            }

            override fun onLoadStarted(placeholder: Drawable?) {
                super.onLoadStarted(placeholder)
            }
        })
    }


    /**
     * Same sizing as showPicWidth, but it loads a Drawable and takes the ratio from its
     * intrinsicWidth and intrinsicHeight. For example, 720f with a 300×200 drawable gives 480 px
     * high.
     */
    fun showPicDrawableWidth(context: Context, url: Any, imageView: ImageView, bitmapWidth_px: Float) {
        if (!isContextAvailable(context)) return
        if (TextUtils.isEmpty(url.toString())) return
        val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
        GlideApp.with(context).asDrawable().dontAnimate().load(url).apply(options).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                val layoutParams = imageView.layoutParams
                val bitmapHeight = bitmapWidth_px * (resource.intrinsicHeight.toFloat() / resource.intrinsicWidth.toFloat())
                layoutParams?.height = bitmapHeight.toInt()
                layoutParams?.width = bitmapWidth_px.toInt()
                imageView.layoutParams = layoutParams
                imageView.setImageDrawable(resource)
            }

            // CustomTarget requires this override, and here it is left empty.
            override fun onLoadCleared(placeholder: Drawable?) {
                // 这里可以处理资源被释放时的逻辑
            }
        })
    }


    /**
     * RoundedCorners is applied to the full-size bitmap before the view scales it, so the visible
     * radius shrinks or grows with that scaling. If dp2px gives 36 px and a 2000 px wide bitmap is
     * shown 1000 px wide, the corners look about 18 px.
     */
    fun showPicWidth(context: Context, url: Any, imageView: ImageView, bitmapWidth_px:Float, radius_dp: Int) {
        if (!isContextAvailable(context)) return
        if (TextUtils.isEmpty(url.toString())) return
        val options =
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
        if (radius_dp > 0)
            options.transform(RoundedCorners(radius_dp.dp2px))
        GlideApp.with(context).asBitmap().dontAnimate().load(url).apply(options).into(object :
            SimpleTarget<Bitmap>() {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                super.onLoadCleared(placeholder)
            }

            override fun onLoadStarted(placeholder: Drawable?) {
                super.onLoadStarted(placeholder)
            }

            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                val layoutParams = imageView.layoutParams
                val bitmapHeight:Float = bitmapWidth_px * (resource.height/resource.width.toFloat())
                layoutParams?.height = bitmapHeight.toInt()
                layoutParams?.width = bitmapWidth_px.toInt()
                imageView.layoutParams = layoutParams
                imageView.setImageBitmap(resource)
            }
        })
    }

    fun showPicWidth(context: Context, url: Any, imageView: ImageView, bitmapWidth_px:Float, radiusLeftTop_dp: Int, radiusRightTop_dp: Int, radiusLeftBottom_dp: Int, radiusRightBottom_dp: Int) {
        if (!isContextAvailable(context)) return
        if (TextUtils.isEmpty(url.toString())) return
        val options =
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
        // GranularRoundedCorners takes its radii in the order top-left, top-right, bottom-right,
        // bottom-left. This method receives left-bottom before right-bottom, so the last two
        // arguments are passed in swapped order.
        options.transform(GranularRoundedCorners(radiusLeftTop_dp.dp2px.toFloat(), radiusRightTop_dp.dp2px.toFloat(), radiusRightBottom_dp.dp2px.toFloat(), radiusLeftBottom_dp.dp2px.toFloat()))
        GlideApp.with(context).asBitmap().dontAnimate().load(url).apply(options).into(object :
            SimpleTarget<Bitmap>() {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                super.onLoadCleared(placeholder)
            }

            override fun onLoadStarted(placeholder: Drawable?) {
                super.onLoadStarted(placeholder)
            }

            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                val layoutParams = imageView.layoutParams
                val bitmapHeight:Float = bitmapWidth_px * (resource.height/resource.width.toFloat())
                layoutParams?.height = bitmapHeight.toInt()
                layoutParams?.width = bitmapWidth_px.toInt()
                imageView.layoutParams = layoutParams
                imageView.setImageBitmap(resource)
            }
        })
    }

    /**
     * 圆形图片
     */
    @SuppressLint("CheckResult")
    fun showCirclePic(context: Context, url: Any, imageView: ImageView, placeholderId:Int, errorId:Int, fallbackId:Int) {
        // The placeholder shows while the load runs and the error drawable shows if it fails. A
        // model with an empty string returns before any of these are set, so the view is left
        // untouched. circleCrop crops the bitmap to a circle that fits its shorter side.
        if (!isContextAvailable(context)) return
        if (TextUtils.isEmpty(url.toString())) return
        val options =
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
        options.placeholder(placeholderId)
        options.error(errorId)
        options.fallback(fallbackId)
        options.circleCrop()
        GlideApp.with(context).asBitmap().dontAnimate().load(url).apply(options)
            .into(imageView)
    }

    /**
     * Same circle crop with no placeholder, error or fallback drawables, so the view stays as it
     * was until the bitmap arrives.
     */
    @SuppressLint("CheckResult")
    fun showCirclePic(context: Context, url: Any, imageView: ImageView) {
        if (!isContextAvailable(context)) return
        if (TextUtils.isEmpty(url.toString())) return
        val options =
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
        options.circleCrop()
        GlideApp.with(context).asBitmap().dontAnimate().load(url).apply(options)
            .into(imageView)
    }

    /**
     * 展示单张圆角图片  以占满容器的形式
     * @param context 上下文
     * @param url 图片地址（可以是本地，也可以是网址）
     * @param imageView 容器
     */

    @SuppressLint("CheckResult")
    fun showRoundPic(context: Context, url: Any, imageView: ImageView, radius_dp: Int,
                     placeholderId:Int = R.drawable.common_ic_goods_def,
                     errorId:Int = R.drawable.common_ic_goods_def,
                     fallbackId:Int = R.drawable.common_ic_goods_def) {
        // All three drawables default to the same goods image. The result goes through
        // SeamlessBitmapImageViewTarget, not straight into the view.
        if (!isContextAvailable(context)) return
        if (TextUtils.isEmpty(url.toString())) return
        val options =
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
        options.placeholder(placeholderId)
        options.error(errorId)
        options.fallback(fallbackId)
        if (radius_dp > 0)
            options.transform(RoundedCorners(radius_dp.dp2px))
        GlideApp.with(context).asBitmap().dontAnimate().load(url).apply(options)
            .into(SeamlessBitmapImageViewTarget(imageView))
    }

    /**
     * 展示单张圆角图片  以占满容器的形式
     * @param context 上下文
     * @param url 图片地址（可以是本地，也可以是网址）
     * @param imageView 容器
     */
    @SuppressLint("CheckResult")
    fun showRoundPicColor(
        context: Context,
        url: Any,
        imageView: ImageView,
        radius_dp: Int,
        color: Int = -1,
        placeholderId: Int = R.drawable.common_ic_goods_def,
        errorId: Int = R.drawable.common_ic_goods_def,
        fallbackId: Int = R.drawable.common_ic_goods_def,
    ) {
        // A color of -1 means none was given. Color.WHITE has the Int value -1, so passing opaque
        // white also takes the branch without a color.
        if (!isContextAvailable(context)) return
        if (TextUtils.isEmpty(url.toString())) return
        val options =
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
        if (radius_dp > 0)
            options.transform(RoundedCorners(radius_dp.dp2px))
        // A given color sends the load as a Drawable to SeamlessDrawableImageViewTarget together
        // with that color.
        if (color != -1) {
            GlideApp.with(context).asDrawable().dontAnimate().load(url).apply(options)
                .into(SeamlessDrawableImageViewTarget(imageView, color))
        } else {
            // A Drawable model stays a Drawable through SeamlessDrawableImageViewTargets, and any
            // other model is decoded as a bitmap for SeamlessBitmapImageViewTarget.
            if (url is Drawable) {
                GlideApp.with(context).asDrawable().dontAnimate().load(url).apply(options)
                    .into(SeamlessDrawableImageViewTargets(imageView))
            } else {
                GlideApp.with(context).asBitmap().dontAnimate().load(url).apply(options)
                    .into(SeamlessBitmapImageViewTarget(imageView))
            }
        }
    }


    @SuppressLint("CheckResult")
    fun showRoundPic(context: Context, url: Any, imageView: ImageView, radiusLeftTop_dp: Int, radiusRightTop_dp: Int, radiusLeftBottom_dp: Int, radiusRightBottom_dp: Int,
                     placeholderId:Int = R.drawable.common_ic_goods_def,
                     errorId:Int = R.drawable.common_ic_goods_def,
                     fallbackId:Int = R.drawable.common_ic_goods_def) {
        if (!isContextAvailable(context)) return
        if (TextUtils.isEmpty(url.toString())) return
        val options =
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
        // The same corner reordering as the granular showPicWidth applies here. Since a transform
        // is set, the view's scaleType does not add a crop.
        options.transform(GranularRoundedCorners(radiusLeftTop_dp.dp2px.toFloat(),radiusRightTop_dp.dp2px.toFloat(),radiusRightBottom_dp.dp2px.toFloat(),radiusLeftBottom_dp.dp2px.toFloat()))
        GlideApp.with(context).asBitmap().dontAnimate().load(url).apply(options).into(imageView)
    }


    fun showPicGif(context: Context, url: Any, imageView: ImageView) {
        if (!isContextAvailable(context)) return
        if (TextUtils.isEmpty(url.toString())) return
        val options =
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
        // asGif keeps the animation, but it only accepts GIF data. Other formats end in a failed
        // load and leave the view unchanged. dontAnimate is not applied here.
        GlideApp.with(context).asGif().load(url).apply(options).into(imageView)
    }


    /**
     * Returns true for any context that is not a ContextWrapper. An Activity is itself a
     * ContextWrapper, so a live Activity must also pass the base-context check on the last line.
     * Only an Activity passed directly is tested for being destroyed, not a wrapper around one.
     */
    private fun isContextAvailable(mContext: Context?): Boolean {
        if (mContext == null) {
            return false
        }
        if (mContext is Activity && mContext.isDestroyed) {
            return false
        }
        return mContext !is ContextWrapper || mContext.baseContext.applicationContext != null
    }


    /**
     * 头像编码转头像
     */
    fun convertStringToIcon(output: String?):Bitmap? {
        // Returns null when the text is not valid Base64, because decode throws and the catch
        // handles it. It also returns null when the bytes are not a decodable image, because
        // decodeByteArray returns null.
        var bitmap:Bitmap? = null
        try {
            val encodeByte = Base64.decode(output, Base64.DEFAULT)
            bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
        }  catch (e: Exception) {
            bitmap=null
        }
        return bitmap
    }

    /**
     * Opens the content Uri read-only and decodes it at full resolution with no sampling. A null
     * uri throws at the !! and is caught, and so does a missing entry. Both cases return null
     * after printing the stack trace.
     */
    fun getBitmapFromUri(context: Context, uri: Uri?): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val parcelFileDescriptor =
                context.contentResolver.openFileDescriptor(uri!!, "r")!!
            if (parcelFileDescriptor != null) {
                val fileDescriptor = parcelFileDescriptor.fileDescriptor
                bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor)
                parcelFileDescriptor.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * Output goes to "<external files dir>/upload/<filename>", and an existing file of that name
     * is overwritten. From Android Q on, path is treated as a content Uri string and a failed
     * decode returns null. On earlier versions it is read as a file system path.
     */
    fun bitmapToFile(context: Context, path: String, filename: String?, mSize: Float = 4F): File? {
        val imageFilePath = CommonApp.appContext.getExternalFilesDir("upload")
            .toString() + File.separator + filename
        val imageFile = File(imageFilePath)
        try {
            val mBitmap: Bitmap? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                getBitmapFromUri(context, path.toUri()) ?: return null
            } else {
                BitmapFactory.decodeFile(path)
            }
            val out = ByteArrayOutputStream()
            var quality = 100
            // First encode at quality 100. The limit is mSize × 1024 × 1024 bytes, which is
            // 4,194,304 for the default 4F.
            mBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, out)
            // 逐步降低质量，直到不超过 mSize(MB)
            while (out.toByteArray().size > mSize * 1024 * 1024 && quality > 0) {
                out.reset()
                quality -= 5
                mBitmap?.compress(Bitmap.CompressFormat.JPEG, quality, out)
            }
            val bytes = out.toByteArray()
            FileOutputStream(imageFile).use { fos -> fos.write(bytes) }
            return imageFile
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }

    //未超过 mSize(MB) 时不压缩，否则压缩
    fun uploadFileUncompressBySize(context: Context, media: LocalMedia, filename: String?, mSize: Float = 4F):File? {
        // The toast shows whole kilobytes, because dividing the Long size by 1024 truncates.
        ToastUtils.showToast(context, "图片大小:${media.size / 1024}KB")
        // Below the limit with a realPath, the original file is returned with no copy or
        // re-encode. For example, 3 MB with a realPath returns File(realPath). A 5 MB file, or a
        // small one without realPath, is re-encoded through bitmapToFile into the upload
        // directory.
        var file = if (media.size < mSize * 1024 * 1024) {
            if (media.realPath.isNullOrEmpty()) {
                bitmapToFile(context,media.path.toString(),filename,mSize)
            } else {
                File(media.realPath)
            }
        } else {
            bitmapToFile(context, media.path.toString(), filename,mSize)
        }

        return file
    }


    /**
     * Scales both axes by the same factor with filtering. For example, 0.5 turns 400×300 into
     * 200×150. A null bitmap gives null.
     */
    private fun zoomImg(bm: Bitmap?, scale: Float): Bitmap? {
        if (bm == null) return null;
        val width = bm.width
        val height = bm.height
        val m = Matrix()
        m.postScale(scale, scale) //长和宽放大缩小的比例
        return Bitmap.createBitmap(bm, 0, 0, width, height, m, true)
    }

    /**
     * Returns a map with the keys "height" and "width". submit() with no size asks Glide for the
     * original size, so the values are the decoded bitmap's full pixel dimensions, and 0 and 0
     * when the load fails.
     */
    fun getNetUrlImageSize(context: Context, url: String): Map<String, Int> {
        val map = mutableMapOf<String, Int>()
        val future = GlideApp.with(context)
            .asBitmap()
            .load(url)
            .listener(object : RequestListener<Bitmap> {
                // Returning false lets the failure reach the future, so get() ends by throwing
                // ExecutionException.
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    map["height"] = 0
                    map["width"] = 0
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap?, model: Any?, target: Target<Bitmap>?,
                    dataSource: DataSource?, isFirstResource: Boolean
                ): Boolean {
                    // Returning true here only skips notifying other targets. The future still
                    // completes, and the map is already filled when get() returns.
                    map["height"] = resource?.height!!
                    map["width"] = resource.width
                    return true
                }

            })
            .submit()

        // get() waits for the load, so this is called off the main thread; the listener has filled
        // the map by then.
        try {
            // An InterruptedException from get() is not caught and reaches the caller.
            future.get()
        } catch (e: ExecutionException) {
            // A failed load has stored 0 for both height and width.
        }
        return map
    }

    @SuppressLint("CheckResult")
    fun showPicHeightWidth(context: Context, url: Any, imageView: ImageView, bitmapHeight: Float, bitmapWidth: Float) {
        if (!isContextAvailable(context)) return
        if (TextUtils.isEmpty(url.toString())) return
        val options =
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
        GlideApp.with(context).asBitmap().dontAnimate().load(url).apply(options).into(object :
            SimpleTarget<Bitmap>() {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                super.onLoadCleared(placeholder)
            }

            override fun onLoadStarted(placeholder: Drawable?) {
                super.onLoadStarted(placeholder)
            }

            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                val layoutParams = imageView.layoutParams
                layoutParams?.height = bitmapHeight.toInt()
                layoutParams?.width = bitmapWidth.toInt()
                imageView.layoutParams = layoutParams
                imageView.setImageBitmap(resource)
            }
        })
    }
    /**
     * Unlike the other display methods, this one has no context or empty-model check and uses
     * plain Glide with its default caching. The result becomes the view's background, which is
     * drawn stretched to the view's bounds.
     */
    fun showRoundPicBg(context: Context, url: Any, view: View, radiusdp: Int) {
        Glide.with(context)
            .load(url)
            .apply(RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), RoundedCorners(radiusdp.dp2px))))
            .into(object : CustomTarget<Drawable>() {
                // MultiTransformation runs CenterCrop first and RoundedCorners second, so the
                // corners are rounded on the cropped shape. In the other order the crop could cut
                // the rounded corners away.
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    view.background = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // 这里可以处理资源被释放时的逻辑
                }
            })
    }

    /**
     * 将颜色字符串（可能带#）和一个0-1之间的浮点数转换成带有透明度的ARGB整型颜色值。
     *
     * @param colorString 颜色字符串，可以带#前缀。
     * @param alphaPercent 透明度，范围在0到1之间。
     * @return 带有透明度的ARGB整型颜色值。
     */
    fun applyAlphaToColorString(colorString: String, alphaPercent: Float): Int {
        // For example, "#80FF0000" with 0.5 drops the "#", then the "80" alpha, and parses
        // "#FF0000". The new alpha is 0.5 × 255 = 127.5, truncated to 127, so the result is
        // Color.argb(127, 255, 0, 0).
        var colorString = colorString // 将方法参数标记为var以便于修改

        // 处理颜色字符串以标准化格式
        if (colorString.startsWith("#")) {
            colorString = colorString.substring(1) // 移除开头的#
        }
        // Only six- or eight-digit hex survives Color.parseColor. A three-digit form such as
        // "#F00" throws IllegalArgumentException. alphaPercent is not clamped, so a value outside
        // 0 to 1 gives an alpha outside 0 to 255.
        if (colorString.length == 8) {
            colorString = colorString.substring(2) // 移除透明度信息
        }

        // 将修改后的颜色字符串解析为原始颜色
        val originalColor = Color.parseColor("#$colorString")

        // 计算新的透明度值
        val newAlpha = (alphaPercent * 255).toInt()

        // 创建新的颜色值
        return Color.argb(newAlpha, Color.red(originalColor), Color.green(originalColor), Color.blue(originalColor))
    }

    fun apply80PercentOpacity(color: Int): Int {
        // 255 × 0.8 = 204.0, so the alpha becomes 204. The input color's own alpha is discarded
        // and the red, green and blue parts are kept.
        return Color.argb((255 * 0.8).toInt(), Color.red(color), Color.green(color), Color.blue(color))
    }

    /**
     * Copies a downloaded file into the shared gallery through MediaStore (images, or videos when
     * isImage is false) and returns its Uri, or null when the gallery refuses the entry.
     */
    fun saveImageForGalleryQ(context: Context, file: File, isImage: Boolean): Uri? {
        // The display name is the current time in milliseconds plus ".jpg" or ".mp4". The MIME
        // type chosen must match the collection selected below.
        val values = android.content.ContentValues().apply {
            put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, "${System.currentTimeMillis()}${if (isImage) ".jpg" else ".mp4"}")
            put(android.provider.MediaStore.MediaColumns.MIME_TYPE, if (isImage) "image/jpeg" else "video/mp4")
        }
        val collection = if (isImage) android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        else android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        // If the MediaStore insert returns null, the method returns null before any data is
        // written.
        val uri = context.contentResolver.insert(collection, values) ?: return null
        // The whole file is streamed into the new entry, and use closes both streams. An
        // IOException while copying is not caught.
        context.contentResolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
        return uri
    }
}
