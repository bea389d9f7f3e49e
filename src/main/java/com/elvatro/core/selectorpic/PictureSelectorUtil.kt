/*
 * Wraps a third-party picture selector library so Activity and Fragment callers can pick images
 * from the gallery, shoot with the camera, or open a full-screen preview of existing images. The
 * gallery and Activity preview methods first rebuild one shared style object in initStyle and then
 * hand it to the selector builder, so initStyle must run before setSelectorUIStyle reads it.
 * Gallery and camera results can also be passed to the Luban compressor, whose progress reaches
 * the caller only through the supplied OnCompressListener. The preview methods turn plain path
 * strings into LocalMedia items and report deletions back as list positions.
 */
package com.elvatro.core.selectorpic

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.basic.PictureSelectionCameraModel
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DateUtils
import com.elvatro.core.R
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * A singleton, so every caller shares the same selectorStyle instance and whatever initStyle last
 * assigned to it.
 */
object PictureSelectorUtil {

    /**
     * Created once and mutated in place by initStyle. Each call replaces its title bar, bottom
     * bar, main style and animation sub-styles with new ones resolved against the given context.
     */
    private val selectorStyle = PictureSelectorStyle()

    /**
     * Builds fresh sub-style objects, reading colour resources through ContextCompat for the given
     * context, and then attaches them to selectorStyle. Nothing else is kept, so running it again
     * only swaps the sub-styles.
     */
    private fun initStyle(context: Context) {
        //标题栏样式
        val titleBarStyle = TitleBarStyle()
        titleBarStyle.titleBackgroundColor =
            ContextCompat.getColor(context, R.color.ps_color_white)
        titleBarStyle.titleDrawableRightResource = R.drawable.ic_orange_arrow_down
        titleBarStyle.titleLeftBackResource = R.drawable.ps_ic_black_back
        titleBarStyle.titleTextColor = ContextCompat.getColor(context, R.color.ps_color_black)
        titleBarStyle.titleCancelTextColor =
            ContextCompat.getColor(context, R.color.ps_color_53575e)
        titleBarStyle.isDisplayTitleBarLine = true

        // 底部导航栏样式
        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.bottomNarBarBackgroundColor = Color.parseColor("#EEEEEE")
        bottomNavBarStyle.bottomPreviewSelectTextColor =
            ContextCompat.getColor(context, R.color.ps_color_53575e)
        bottomNavBarStyle.bottomPreviewNormalTextColor =
            ContextCompat.getColor(context, R.color.ps_color_9b)
        bottomNavBarStyle.bottomPreviewSelectTextColor =
            ContextCompat.getColor(context, R.color.ps_color_fa632d)
        bottomNavBarStyle.isCompleteCountTips = false
        bottomNavBarStyle.bottomEditorTextColor =
            ContextCompat.getColor(context, R.color.ps_color_53575e)
        bottomNavBarStyle.bottomOriginalTextColor =
            ContextCompat.getColor(context, R.color.ps_color_53575e)

        // 该样式用于定义选择器页面背景等
        val pictureSelectMainStyle = SelectMainStyle()
        pictureSelectMainStyle.statusBarColor =
            ContextCompat.getColor(context, R.color.ps_color_white)
        pictureSelectMainStyle.isDarkStatusBarBlack = true
        pictureSelectMainStyle.selectNormalTextColor =
            ContextCompat.getColor(context, R.color.ps_color_9b)
        pictureSelectMainStyle.selectTextColor =
            ContextCompat.getColor(context, R.color.ps_color_fa632d)
        pictureSelectMainStyle.mainListBackgroundColor =
            ContextCompat.getColor(context, R.color.ps_color_white)

        //相册进出动画
        val windowAnimationStyle = PictureWindowAnimationStyle()
        windowAnimationStyle.activityEnterAnimation = R.anim.ps_anim_up_in
        windowAnimationStyle.activityExitAnimation = R.anim.ps_anim_down_out

        // The sub-styles are only attached here at the end, so the shared object never points at a
        // half-filled style while this method runs.
        selectorStyle.apply {
            this.windowAnimationStyle = windowAnimationStyle
            this.titleBarStyle = titleBarStyle
            this.bottomBarStyle = bottomNavBarStyle

            this.selectMainStyle = pictureSelectMainStyle
        }
    }


    /**
     * 打开相册选择
     * @param maxNum               最多可选数量，为1时单选
     * @param imageSpanCount       列表每行显示个数
     * @param selectMimeType       选择的媒体类型
     * @param isCompress           是否压缩
     * @param compressListener     压缩回调
     * @param onResult             选择结果回调
     */
    fun createSimpleGallery(
        activity: Activity,
        maxNum: Int,
        imageSpanCount: Int = 3,
        selectMimeType: Int = SelectMimeType.ofImage(),
        isCompress: Boolean = false,
        compressListener: OnCompressListener,
        onResult: (ArrayList<LocalMedia>) -> Unit,
    ) {
        // Refreshes the shared style before setSelectorUIStyle below passes selectorStyle to the
        // builder.
        initStyle(activity)
        // Selection mode follows maxNum, as the inline comment notes (single or multiple). For
        // example, maxNum 1 gives mode 1, and maxNum 9 gives mode 2 with at least one item
        // required. The camera tile and GIFs are turned off, and images load through GlideEngine.
        val pictureSelectionModel = PictureSelector.create(activity)
            .openGallery(selectMimeType)
            .setMaxSelectNum(maxNum)
            .setMinSelectNum(1)
            .setImageSpanCount(imageSpanCount)
            .setSelectionMode(
                if (maxNum == 1) 1 else 2
            )  //单选||多选
            .isPreviewImage(true)//是否预览图片
            .isDisplayCamera(false)
            .isSelectZoomAnim(true)  //显示选中动画
            .isGif(false)
            .setImageEngine(GlideEngine.createEngine())
            .setSelectorUIStyle(selectorStyle)
        // Locks the picker to portrait, then registers the callback that receives the chosen
        // media.
        pictureSelectionModel
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Compression is optional. With isCompress false, the chosen media goes
                    // straight to onResult and compressListener is never called.
                    if (isCompress) {
                        val compressFiles: MutableList<Uri> =
                            java.util.ArrayList()
                        // Builds one Uri per item from availablePath. Content and http paths are
                        // parsed as they are, and any other path is read as a file path, so
                        // "/sdcard/a.jpg" becomes a file Uri.
                        for (localMedia in result) {
                            val path = localMedia.availablePath
                            val uri =
                                if (PictureMimeType.isContent(path) || PictureMimeType.isHasHttp(
                                        path
                                    )
                                ) Uri.parse(
                                    path
                                ) else Uri.fromFile(File(path))
                            compressFiles.add(uri)
                        }
                        // Luban leaves files under 100 KB uncompressed. The compressed outputs are
                        // renamed with getCreateFileName and the "CMP_" prefix.
                        Luban.with(activity)
                            .load(compressFiles)
                            .ignoreBy(100)
                            .setRenameListener { filePath ->
                                val indexOf = filePath.lastIndexOf(".")
                                // Keeps the text from the last dot onward as the extension.
                                // "photo.png" gives ".png", and a path without a dot gets ".jpg".
                                val postfix = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                                DateUtils.getCreateFileName("CMP_") + postfix
                            }
                            .filter { path ->
                                if (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(
                                        path
                                    )
                                ) {
                                    // A local path recognised as an image is always compressed.
                                    // Any other path is compressed unless it is recognised as a
                                    // GIF.
                                    true
                                } else {
                                    !PictureMimeType.isUrlHasGif(path)
                                }
                            }
                            .setCompressListener(object :
                                top.zibin.luban.OnCompressListener {
                                // Each Luban event is forwarded unchanged to the caller's
                                // listener, so onSuccess fires once for each file that is
                                // compressed.
                                override fun onStart() {
                                    compressListener.onStart()
                                }

                                override fun onSuccess(file: File?) {
                                    compressListener.onSuccess(file)
                                }

                                override fun onError(e: Throwable?) {
                                    compressListener.onError(e)
                                }

                            }).launch()
                    }
                    // Runs right after launch() returns, so onResult gets the original,
                    // uncompressed media list. Compressed files reach the caller only through
                    // compressListener.onSuccess.
                    onResult(result)
                }

                // A cancelled pick calls neither onResult nor compressListener, so the caller
                // hears nothing.
                override fun onCancel() {}
            })
    }

    /**
     *isCompress                 是否压缩
     * */
    fun createOpenCamera(
        activity: Activity,
        selectMimeType: Int = SelectMimeType.ofImage(),
        isCompress: Boolean = false,
        compressListener: OnCompressListener,
        onResult: (ArrayList<LocalMedia>) -> Unit
    ) {
        // Starts a camera capture directly instead of opening the gallery. No UI style, engine or
        // orientation is set here, and initStyle is not called.
        val pictureSelector = PictureSelector.create(activity)
        PictureSelectionCameraModel(pictureSelector, selectMimeType)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Uses the same Uri building, renaming, filtering and listener forwarding as
                    // the gallery path. An edit to one copy has to be repeated in the other.
                    if (isCompress) {
                        val compressFiles: MutableList<Uri> =
                            java.util.ArrayList()
                        for (localMedia in result) {
                            val path = localMedia.availablePath
                            val uri =
                                if (PictureMimeType.isContent(path) || PictureMimeType.isHasHttp(
                                        path
                                    )
                                ) Uri.parse(
                                    path
                                ) else Uri.fromFile(File(path))
                            compressFiles.add(uri)
                        }
                        Luban.with(activity)
                            .load(compressFiles)
                            .ignoreBy(100)
                            .setRenameListener { filePath ->
                                val indexOf = filePath.lastIndexOf(".")
                                val postfix = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                                DateUtils.getCreateFileName("CMP_") + postfix
                            }
                            .filter { path ->
                                if (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(
                                        path
                                    )
                                ) {
                                    true
                                } else {
                                    !PictureMimeType.isUrlHasGif(path)
                                }
                            }
                            .setCompressListener(object :
                                top.zibin.luban.OnCompressListener {
                                override fun onStart() {
                                    compressListener.onStart()
                                }

                                override fun onSuccess(file: File?) {
                                    compressListener.onSuccess(file)
                                }

                                override fun onError(e: Throwable?) {
                                    compressListener.onError(e)
                                }

                            }).launch()
                    }
                    // As in the gallery, this runs without waiting for compression and gets the
                    // original capture result.
                    onResult(result)
                }

                // Cancelling the camera sends no callback to the caller.
                override fun onCancel() {

                }
            })
    }

    /**
     * Activity中调用外部预览
     * @param activity
     * @param imageUrls     图片列表
     * @param isDisplayDelete      是否显示删除
     * @param onDelete             回调删除的position
     */
    fun showZoomPic(
        activity: Activity,
        imageUrls: ArrayList<LocalMedia>,
        isDisplayDelete: Boolean = false,
        onDelete: (Int) -> Unit
    ) {
        // Previews the given LocalMedia list starting at the first item. Restyling comes first so
        // that setSelectorUIStyle below passes the refreshed shared style.
        initStyle(activity)
        PictureSelector.create(activity)
            .openPreview()
            .setImageEngine(GlideEngine.createEngine())
            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                // The position comes from the preview screen. The caller uses it to remove the
                // matching item from its own list.
                override fun onPreviewDelete(position: Int) {
                    onDelete.invoke(position)
                }

                // Returns false and does nothing else on a long press.
                override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean = false
            })
            .setSelectorUIStyle(selectorStyle)
            .startActivityPreview(0, isDisplayDelete, imageUrls)
    }

    /**
     * Activity中调用外部预览
     * @param activity
     * @param imageUrl            图片列表
     * @param isDisplayDelete     是否显示删除
     * @param onDelete             回调删除的position
     */
    fun showZoomPic1(
        activity: Activity,
        imageUrl: ArrayList<String>,
        isDisplayDelete: Boolean = false,
        onDelete: (Int) -> Unit
    ) {
        // Each URL or path string is wrapped in a LocalMedia that has only its path set, keeping
        // the input order. Positions from onPreviewDelete therefore match indexes in imageUrl. An
        // empty list gives an empty preview list.
        val images = mutableListOf<LocalMedia>()
        for (string in imageUrl) {
            val localMedia = LocalMedia()
            localMedia.path = string
            images.add(localMedia)
        }
        // The preview always starts at index 0. showZoomPic2 is the variant that accepts a start
        // position.
        initStyle(activity)
        PictureSelector.create(activity)
            .openPreview()
            .setImageEngine(GlideEngine.createEngine())
            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                override fun onPreviewDelete(position: Int) {
                    onDelete.invoke(position)
                }

                override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean = false
            })
            .setSelectorUIStyle(selectorStyle)
            .startActivityPreview(0, isDisplayDelete, ArrayList(images))
    }

    /**
     * Activity中调用外部预览
     * @param activity
     * @param imageUrl            图片列表
     * @param isDisplayDelete     是否显示删除
     * @param onDelete             回调删除的position
     * @param position             预览从第几页开始
     */
    fun showZoomPic2(
        activity: Activity,
        imageUrl: ArrayList<String>,
        isDisplayDelete: Boolean = false,
        position: Int = 0,
        onDelete: (Int) -> Unit
    ) {
        // Same wrapping as in showZoomPic1, so a given position also indexes into imageUrl.
        val images = mutableListOf<LocalMedia>()
        for (string in imageUrl) {
            val localMedia = LocalMedia()
            localMedia.path = string
            images.add(localMedia)
        }
        // The position argument is passed straight to startActivityPreview as the first page
        // shown. With the default of 0, the preview opens on the first image.
        initStyle(activity)
        PictureSelector.create(activity)
            .openPreview()
            .setImageEngine(GlideEngine.createEngine())
            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                override fun onPreviewDelete(position: Int) {
                    onDelete.invoke(position)
                }

                override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean = false
            })
            .setSelectorUIStyle(selectorStyle)
            .startActivityPreview(position, isDisplayDelete, ArrayList(images))
        // Sets the hide-download flag on the config held by SelectorProviders, after
        // startActivityPreview has already been called.
        SelectorProviders.getInstance().selectorConfig.isHidePreviewDownload = true
    }

    /**
     * Fragment中调用外部预览
     * @param fragment
     * @param imageUrl     图片列表
     * @param isDisplayDelete      是否显示删除
     * @param onDelete             回调删除的position
     */
    fun showZoomPic(
        fragment: Fragment,
        imageUrl: List<String>,
        isDisplayDelete: Boolean = false,
        onDelete: (Int) -> Unit
    ) {
        // The Fragment variant wraps strings in the same way. It takes any List, because the items
        // are copied into a new ArrayList at the call below.
        val images = mutableListOf<LocalMedia>()
        for (string in imageUrl) {
            val localMedia = LocalMedia()
            localMedia.path = string
            images.add(localMedia)
        }
        // Neither initStyle nor setSelectorUIStyle is called here, so this preview does not get
        // the shared style. It starts at index 0 inside the fragment.
        PictureSelector.create(fragment)
            .openPreview()
            .setImageEngine(GlideEngine.createEngine())
            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                override fun onPreviewDelete(position: Int) {
                    onDelete.invoke(position)
                }

                override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean = false
            })
            .startFragmentPreview(0, isDisplayDelete, ArrayList(images))
    }

}
