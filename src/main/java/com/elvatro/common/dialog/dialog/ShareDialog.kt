/*
 * Shows a full-screen share dialog for a screenshot file and turns that image into the bitmap
 * handed to share callbacks. show() decodes the file into the shared shareAddress bitmap. For two
 * kinds of calling activity it renders a QR-code strip offscreen with getBitmapFromView and joins
 * it under the image with combineBitmapsVertically. It also shows a rounded preview and saves that
 * image to the gallery. The share buttons pass shareAddress through compressBitmapToTargetKb. Only
 * one dialog is held at a time, and dismiss() or the dismiss listener clear the held dialog.
 */
package com.elvatro.common.dialog.dialog

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.R
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.getPermissions
import com.elvatro.common.net.utils.PlatformUtil
import com.elvatro.common.util.Base64Util
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.util.ZXingUtil
import com.elvatro.common.util.downloader.DownloaderCallBack
import com.elvatro.common.util.downloader.ImageDownloader
import com.elvatro.core.util.ToastUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URLEncoder

/**
 * A singleton, so the dialog and bitmap fields are process-wide state shared by every caller.
 */
object ShareDialog {
    /**
     * The one dialog currently shown; show() dismisses any previous one before replacing it.
     */
    private var dialog: Dialog? = null

    fun show(
        activity: Activity,
        position: DialogPosition = DialogPosition.CENTER,
        urlPath: String,
        shortUri:String="",
        cancelable: Boolean = true,
        skuId: String = "",   webUrl: String = "",
        onBindView: (View) -> Unit = {},
        onShareWx: (shareAddress: Bitmap) -> Unit = {},
        onSharePyq: (shareAddress: Bitmap) -> Unit = {}
    ) {
        if (dialog != null) {
            dismiss()
        }
        // BitmapFactory returns null when the file cannot be decoded, and then the let block is
        // skipped and no dialog appears.
        shareAddress = BitmapFactory.decodeFile(File(urlPath).absolutePath)
        shareAddress?.let {

            val contentView = LayoutInflater.from(activity).inflate(R.layout.common_share_dialog, null)
            val mDialog = Dialog(activity).apply {
                setContentView(contentView)
                setCancelable(cancelable)
                window?.let {
                    it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    it.setGravity(position.gravity)
                    val params: WindowManager.LayoutParams = it.attributes
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    it.attributes = params
                }
            }
            // The match is a substring test on the activity's local class name; every other
            // activity gets no preview and no QR strip.
            if (activity.localClassName.contains("GoodsDetailsActivity") ||activity.localClassName.contains("WebActivity") ) {
                contentView.findViewById<ImageView>(R.id.ivImage).visibility = View.VISIBLE
                // This layout is inflated without a parent and never attached, so it has to be
                // measured and laid out by hand before it is drawn.
                val qRCodeLayout = LayoutInflater.from(activity).inflate(R.layout.common_share_qrcode, null)


                if (activity.localClassName.contains("GoodsDetailsActivity") ){
                    // The user id is Base64-encoded inside the parameter, and the whole parameter
                    // is then URL-encoded before it is appended to the share host.
                    val param = "exampleshop://app.shop.example/goods_details?goodsId=${skuId}&fromWX=4&fromId=${Base64Util.encode(CacheUtil.loadUserId())}"
                    val encryptionParam = URLEncoder.encode(param, "UTF-8")
                    val url = PlatformUtil.shareHost + "source=${shortUri}&param=${encryptionParam}"
                    // The QR code is 64dp square and carries the launcher icon as a logo; if
                    // generation returns null, ivCode keeps its layout default.
                    ZXingUtil.createQRCodeRemoveWhiteWithLogo(activity, url, 64.dp2px, R.drawable.app_ic_launcher, false)
                        ?.let {
                            qRCodeLayout.findViewById<ImageView>(R.id.ivCode).setImageBitmap(it)
                        }
                } else {
                    val param =webUrl
                    val encryptionParam = URLEncoder.encode(param, "UTF-8")
                    // The web URL is URL-encoded whole, so its own query string survives as a
                    // single param value.
                    val url ="https://h5-app-jump.shop.example/?" +"pageType=openH5&param=${encryptionParam}"
                    ZXingUtil.createQRCodeRemoveWhiteWithLogo(activity, url, 64.dp2px, R.drawable.app_ic_launcher, false)
                        ?.let {
                            qRCodeLayout.findViewById<ImageView>(R.id.ivCode).setImageBitmap(it)
                        }
                }


                    qRCodeLayout.findViewById<ConstraintLayout>(R.id.clQrcode)
                        .setBackgroundResource(
                            R.drawable.common_bg_10dp_f5f5f5_stroke_bottomleft_bottomright
                        )
                    // The strip is rendered at the screenshot's width and 80dp tall, so both
                    // bitmaps share one width when they are combined.
                    shareAddress = combineBitmapsVertically(
                        it,
                        getBitmapFromView(qRCodeLayout.findViewById(R.id.clQrcode), it.width, 80.dp2px)
                    )
                // The rounded preview uses a radius argument of 10, and it shows the combined
                // bitmap, not the raw file.
                contentView.findViewById<ImageView>(R.id.ivImage).apply {
                    shareAddress?.let { shareBitmap ->

                        ImageUtil.showRoundPic(activity, shareBitmap, this, 10)

                        // The permission request runs while the dialog is built, not on a click.
                        // Once it is granted, the combined bitmap is saved to the gallery straight
                        // away, and a toast reports success, failure or denial.
                        activity.getPermissions(
                            listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE).toTypedArray(),
                            onGranted = {
                                ImageDownloader(activity, "", object : DownloaderCallBack {
                                    override fun onStart() {
                                    }

                                    override fun onSuccess(path: String) {
                                        // Toasts use the dialog's context, which is the activity
                                        // passed in.
                                        ToastUtils.showToast(mDialog.context, "保存照片成功")
                                    }

                                    override fun onError(msg: String) {
                                        ToastUtils.showToast(mDialog.context, "保存照片失败，请重试")
                                    }
                                }).saveImageToGallery(activity, shareBitmap)
                            },
                            onDenied = { ToastUtils.showToast(mDialog.context, "保存照片需要本地存储权限") }
                        )
                    }
                }
            } else {
                contentView.findViewById<ImageView>(R.id.ivImage).visibility = View.GONE
            }

            contentView.findViewById<View>(R.id.ivShareWxSceneTimeline).setOnClickListener {
                // Each share button reads shareAddress at click time, so it gets the combined
                // bitmap where one was built. The callback is skipped when compression returns
                // null, but the dialog still closes.
                if (compressBitmapToTargetKb(shareAddress!!, 500) != null) {
                    onShareWx(compressBitmapToTargetKb(shareAddress!!, 500)!!)
                }
                mDialog.dismiss()
            }
            contentView.findViewById<View>(R.id.ivShareWxSceneSession).setOnClickListener {
                if (compressBitmapToTargetKb(shareAddress!!, 500) != null) {
                    onSharePyq(compressBitmapToTargetKb(shareAddress!!, 500)!!)
                }
                mDialog.dismiss()
            }

            contentView.findViewById<View>(R.id.ivShareFeedBack).setOnClickListener {
                // Feedback gets the original file path, not the composed bitmap.
                ARouter.getInstance().build("/user/FeedBackActivity")
                    .withString("filePath", urlPath)
                    .navigation()

                mDialog.dismiss()
            }

            contentView.findViewById<View>(R.id.tvCancel).setOnClickListener {
                mDialog.dismiss()
            }

            // The identity check stops a stale dialog's late dismissal from clearing state that
            // belongs to a newer dialog.
            mDialog.setOnDismissListener {
                if (dialog === mDialog) {
                    dialog = null
                    shareAddress = null
                }
            }
            // Called before show(), so the caller can adjust views before they appear.
            onBindView(contentView)
            mDialog.show()
            dialog = mDialog
        }
    }

    /**
     * 隐藏对话框
     */
    fun dismiss() {
        // 全局持有对话框的地方可能为空
        dialog?.let {
            // Dismissing on a finishing or destroyed activity is skipped;
            // IllegalArgumentException, as thrown for a window no longer attached, is caught.
            val context = it.context
            try {
                when (context) {
                    is Activity -> {
                        if (!context.isFinishing && !context.isDestroyed) {
                            dialog?.dismiss()
                        }
                    }
                    else -> {
                        dialog?.dismiss()
                    }
                }
            } catch (ex: IllegalArgumentException) {
                ex.printStackTrace()
            }
            // Cleared even when dismissal was skipped or threw, so the next show() starts fresh.
            dialog = null
        }
    }


    // 只需要一个bitmap的变量持有即可
    private var shareAddress: Bitmap? = null

    /**
     * 将bitmap压缩至目标大小KB
     * @param bitmap 原始图片Bitmap
     * @param targetKb 目标图片大小（KB）,建议传入0-1M之间
     * @param format 图片压缩格式
     * @return 压缩后的bitmap
     */
    fun compressBitmapToTargetKb(
        bitmap: Bitmap,
        targetKb: Int,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
    ): Bitmap? {
        // A zero or negative target yields null, so the share callbacks are not called.
        if (targetKb <= 0) {
            return null
        }
        return try {
            // For example, 500 KB gives 512000 bytes.
            val targetBytes = targetKb * 1024
            var quality = 100 // 初始压缩质量
            var compressedBitmap = bitmap
            // The stream is only used to measure the encoded size; the returned value is a Bitmap,
            // not these bytes.
            val outputStream = ByteArrayOutputStream()
            // 1. 先按照质量压缩
            bitmap.compress(format, quality, outputStream)
            // 2. 如果质量压缩不够，计算缩放比例
            var scale = 1.0
            // Scale shrinks geometrically from the original: 0.9, 0.81, 0.729 and so on. A
            // 1080×2400 image at step three becomes 787×1749.
            while (outputStream.size() > targetBytes) {
                // 每次减小10%缩放
                scale *= 0.9
                // 宽高至少为1
                val newWidth = (bitmap.width * scale).toInt().coerceAtLeast(1)
                val newHeight = (bitmap.height * scale).toInt().coerceAtLeast(1)
                // 创建新的缩放后的Bitmap
                compressedBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
                // 应用质量压缩
                outputStream.reset()
                compressedBitmap.compress(format, 100, outputStream) // 先不考虑质量，只缩放
                // 如果宽高已经太小，停止缩放
                if (newWidth <= 50 || newHeight <= 50) {
                    break
                }
            }
            // 3. 对于JPEG/WEBP格式，可以进一步调整质量
            if (format == Bitmap.CompressFormat.JPEG || format == Bitmap.CompressFormat.WEBP) {
                outputStream.reset()
                compressedBitmap.compress(format, 100, outputStream)
                // Quality drops by 5 from 100 while the size is over target, ending at 5 at the
                // lowest.
                while (outputStream.size() > targetBytes && quality > 5) {
                    outputStream.reset()
                    quality -= 5
                    compressedBitmap.compress(format, quality, outputStream)
                }
            }
            compressedBitmap
        } catch (e: OutOfMemoryError) {
            // OOM时返回null
            e.printStackTrace()
            // Both the OOM and the other failure paths return null, which callers treat as nothing
            // to share.
            null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    fun getBitmapFromView(view: View, width: Int, height: Int): Bitmap {
        // EXACTLY specs force the given size whatever the layout params say; this is needed
        // because the view has no parent to measure it.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        // Without layout the view has zero bounds and draw() would paint nothing.
        view.layout(0, 0, width, height)
        // 创建和View相同尺寸的空白Bitmap
        val bitmap = Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.ARGB_8888
        )
        // 将Bitmap作为画布参数，创建Canvas
        val canvas = Canvas(bitmap)
        // 将View绘制到Canvas上，Canvas再将内容绘制到Bitmap
        view.draw(canvas)
        // ARGB_8888 uses 4 bytes per pixel: 1080×240 is about 1 MB.
        return bitmap
    }


    fun combineBitmapsVertically(topBitmap: Bitmap?, bottomBitmap: Bitmap?): Bitmap? {
        // Returns null if either input is missing; show() then leaves shareAddress null.
        if (topBitmap == null || bottomBitmap == null) {
            return null
        }
        val width = Math.max(
            topBitmap.width.toDouble(),
            bottomBitmap.width.toDouble()
        ).toInt()
        // The bottom bitmap is 80dp tall, so subtracting 80dp makes the result exactly as tall as
        // the top one. With 1920px on top and 240px at 3x density, the result is 1920px high.
        val height = topBitmap.height + bottomBitmap.height - 80.dp2px
        val resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap)
        canvas.drawBitmap(topBitmap, 0f, 0f, null)
        canvas.drawBitmap(
            bottomBitmap,
            0f, (topBitmap.height - 80.dp2px).toFloat(), null
        )
        return resultBitmap
    }


}
