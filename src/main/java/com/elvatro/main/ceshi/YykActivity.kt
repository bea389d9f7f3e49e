/*
 * Demo screen that ties camera capture, gallery picking, two video players, a config database and
 * a fingerprint prompt to buttons. initialize assigns the lateinit activity-result launchers and
 * the player helper before initClick and createObserver run, so every click handler finds them
 * set. A photo click stores its target Uri in picture, and the capture callback hands that same
 * Uri to the crop launcher; video capture keeps its Uri in videoFile the same way. Downloaded
 * config JSON reaches dataBaseInit, which turns it into ConfigApiEntity rows. onPause pauses both
 * players and onDestroy releases them.
 */
package com.elvatro.main.ceshi

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.graphics.Camera
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import androidx.activity.result.ActivityResultLauncher
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.elvatro.biometric.utils.BiometricUtil
import com.elvatro.common.CommonApp
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.getPermissions
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.model.sql.ConfigApi
import com.elvatro.common.model.sql.ConfigApiBean
import com.elvatro.common.model.sql.config.ConfigApiEntity
import com.elvatro.common.model.sql.config.ConfigTextEntity
import com.elvatro.common.txplayer.TxPlayEvent
import com.elvatro.common.txplayer.TxPlayEventListener
import com.elvatro.common.txplayer.TxPlayerHelper
import com.elvatro.common.txplayer.TxVideoListener
import com.elvatro.common.util.CameraUtils
import com.elvatro.common.widget.TipsEdtView
import com.elvatro.core.base.CropImageContent
import com.elvatro.core.ext.loadingDelay
import com.elvatro.core.ext.requestFile
import com.elvatro.core.selectorpic.PictureSelectorUtil
import com.elvatro.core.util.CalcUtil
import com.elvatro.core.util.JsonUtil
import com.elvatro.core.util.ToastUtils
import com.elvatro.main.databinding.ActivityYykBinding
import java.io.File
import top.zibin.luban.OnCompressListener

/**
 * ARouter resolves this path string to the activity, so other screens open it without referencing
 * the class.
 */
@Route(path = "/main/YykActivity")
class YykActivity : ElvaTroMVVMActivity<ActivityYykBinding, YykViewModel>() {
    private var camera: Camera? = null
    /**
     * Flipped by btnTxVideoMute; it starts false, so the first press mutes txVideoView.
     */
    private var isMute: Boolean=false
    /**
     * Assigned in initialize; onPause and onDestroy call into it, so both rely on initialize
     * having run.
     */
    private lateinit var txPlayerHelper: TxPlayerHelper
    protected override fun initialize(savedInstanceState: Bundle?) {
        //关闭FileUriExposedException
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
        // Filled once from the LiveData's current value; from then on the observer in
        // createObserver keeps the label up to date.
        binding.btnZooPic.text = "当前已选择${viewModel.selectImageLiveData.value?.size}张照片,点击查看"

        // Asks for four permissions; the first lambda toasts whatever it receives and the second
        // does nothing.
        getPermissions(arrayOf(Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO,Manifest.permission.MANAGE_EXTERNAL_STORAGE,Manifest.permission.READ_PHONE_STATE),
            false,
            {
                ToastUtils.showToast(
                    this@YykActivity, "${it.toString()}"
                )
            },{

            })
        // The helper is bound to txCloundVideoView with looping and autoplay off, so playback
        // waits for an explicit call; every listener callback is empty, so player events are
        // ignored.
        txPlayerHelper=TxPlayerHelper.create(this).init(binding.txCloundVideoView).setLoop(false).setAutoPlay(false).setVodListener(object : TxPlayEventListener {
            override fun playerPrepare() {
            }

            override fun playerChangeResolution() {
            }

            override fun playerSeekComplete() {
            }

            override fun playerPause() {
            }

            override fun playerLoopComplete() {
            }

            override fun playerBegin() {
            }

            override fun playerEnd() {

            }

            override fun playerErrorHLSKey() {

            }

            override fun playerChangeRotation() {

            }

            override fun playerProgress(videoModel: TxPlayEvent) {

            }

            override fun playerLoading() {

            }

            override fun playerLoadingEnd() {
            }

            override fun playerNetDisconnect() {

            }
        })
        // The callback gets a success flag; only when it is true and btnPhoto has set picture does
        // it toast the path and pass the same Uri on to crop.
        mLauncherTakePicture =CameraUtils.openTakePictureUrl(this, fileCallBack = {
            if (it && picture != null) {
                ToastUtils.showToast(this, picture?.path!!)
                mLauncherTakePictureCorp.launch(CropImageContent.CropImageResult(picture!!))
            }

        })
        // The crop result callback is empty, so the cropped image is not used here.
        mLauncherTakePictureCorp =CameraUtils.openTakePictureCropUrl(this, fileCallBack = {


        })
        // Toasts the saved path only when the flag is true and btnVideo has already stored
        // videoFile.
        mLauncherTakeVideo =CameraUtils.openTakeVideo(this,
            5,  fileCallBack = {

            if (it!! && videoFile != null) {
                ToastUtils.showToast(this, videoFile?.path!!)
            }

        })
        // 0..2 is inclusive, so the list gets three LocalMedia entries, all with the same sample
        // path.
        viewModel.selectVideoLiveData.value=ArrayList<LocalMedia>().apply {
            for (i in 0..2){
                add(LocalMedia().apply {
                    path = "http://video.shop.example/vod/sample/f0.mp4"
                })
            }
        }
        // Runs after all three launchers are assigned, because the click handlers set up in
        // initClick call launch on them.
        initTxView()
        initClick()
        createObserver()
        getDatePeriods()
        // Logs the fingerprint-support result as the text true or false.
        ElvaTroApi.logApi.i(BiometricUtil.isFingerprintSupported(this).toString())


    }

    private fun getDatePeriods() {
        CalcUtil.getCurrentDateLong()
        // Waits 5000 with an empty block; the date value above is discarded.
        loadingDelay(5000) {

        }
    }

    private fun initDB() {
        var dataList = ArrayList<ConfigTextEntity>()
        for (i in 0 until 10000) {
        }
        ConfigApi.saveConfigTextEntity(dataList)
        ConfigApi.close()
    }

    /**
     * The view starts with false as the second argument; its listener toasts the playing state on
     * each click.
     */
    private fun initTxView() {
        binding.txVideoView.start("http://video.shop.example/vod/sample/f0.mp4", false)
        binding.txVideoView.txVideoListener = object : TxVideoListener {
            override fun playerClick(isPlaying: Boolean) {
                ToastUtils.showToast(applicationContext, "$isPlaying")
            }
            override fun onSingleTapConfirmed(mCurrent:Long) {

            }

            override fun fullClick() {
            }
        }
    }

    private fun createObserver() {
        // Bound to this activity's lifecycle; each new list from the gallery rewrites the button
        // label with its size.
        viewModel.selectImageLiveData.observe(this) {
            binding.btnZooPic.text = "当前已选择${it.size}张照片,点击查看"
        }
    }

    private fun initClick() {
        binding.btnVideo.clickNoRepeat {
            // The Uri is kept in videoFile before launch because the capture callback reads that
            // field, not a parameter.
            videoFile = CameraUtils.createDCIMFile(this@YykActivity, isVideo = true)
            mLauncherTakeVideo.launch(videoFile)
        }

        binding.btnPhoto.clickNoRepeat {
            // Same pattern as video: picture must be set first so the capture callback can forward
            // it to crop.
            picture = CameraUtils.createDCIMFile(this@YykActivity, false)
            mLauncherTakePicture.launch(picture)

        }

        binding.btnGallery.clickNoRepeat {
            // The compress listener's callbacks are all empty; the trailing lambda's list replaces
            // selectImageLiveData, which fires the observer that updates btnZooPic.
            PictureSelectorUtil.createSimpleGallery(this@YykActivity, 3, selectMimeType = SelectMimeType.ofAll(), isCompress = true, compressListener = object :OnCompressListener {
                override fun onStart() {

                }

                override fun onSuccess(file: File?) {


                }

                override fun onError(e: Throwable?) {

                }
            }) {
                viewModel.selectImageLiveData.value = it
            }

        }

        binding.btnZooPic.clickNoRepeat {
            // Nothing happens when the LiveData is null; an empty list gives a toast instead of
            // opening the zoom view.
            viewModel.selectImageLiveData.value?.let {
                if (it.size > 0) {
                    PictureSelectorUtil.showZoomPic(this@YykActivity, it, false, {

                    })
                } else {
                    ToastUtils.showToast(this@YykActivity, "请选择图片")
                }
            }

        }

        binding.btnTxVideoStart.clickNoRepeat {
            // Starts playback with the single-argument overload, unlike initTxView, which also
            // passes false.
            binding.txVideoView.start(
                "http://video.shop" +
                        ".example/vod/sample/f0.mp4"
            )

        }

        binding.btnTxVideoPause.clickNoRepeat {
            binding.txVideoView.pause()
        }
        binding.btnTxVideoResume.clickNoRepeat {
            binding.txVideoView.resume()
        }
        binding.btnTxVideoStop.clickNoRepeat {
            binding.txVideoView.stopPlay(true)
        }
        binding.btnTxVideoSeek.clickNoRepeat {
            binding.txVideoView.seekTo(12)
        }


        binding.btnDownloadVideo.clickNoRepeat {
           // Download is delegated to the helper with the ViewModel; its completion lambda is
           // empty.
           txPlayerHelper.downloadVideo(viewModel){

           }
        }

        binding.btnDataBasedb.clickNoRepeat {
            // When no entity matches the typed sign, the safe call yields null and toString turns
            // it into the text null on the button.
            binding.btnDataBasedb.text =
                ConfigApi.findConfigApiEntityByUrlSign(binding.edtDataBasedb.text.toString())?.path.toString()

        }
        binding.btnDataBasedbInit.clickNoRepeat {
            // Of the four lambdas, the second downloads the config JSON into the app's external
            // config directory as configApi.json, and the third receives the resulting File and
            // stores its contents.
            viewModel.requestFile({ }, {
                ElvaTroApi.httpApi.API_SERVICE_CONFIG.downloadConfig(
                    "https://appconfig.shop.example/app_v3/android/configAPI.json",
                    CommonApp.appContext.getExternalFilesDir("config")
                        .toString() + File.separator + "configApi.json")
            }, {
                dataBaseInit(it)
            }, {

            })

        }

        binding.btnTxVideoMute.clickNoRepeat {
            isMute = !isMute
            binding.txVideoView.setMute(isMute)
        }

        binding.btnToSearch.clickNoRepeat {
            ARouter.getInstance()
                .build("/search/SearchHomeActivity").navigation()
        }

        binding.edtTipsEdtView.clickNoRepeat {
            // Passes the current flag and then flips it, so the first tap passes false and the
            // next passes true.
            binding.edtTipsEdtView.showFilter(isShowTips)
            isShowTips = !isShowTips
        }

        binding.edtTipsEdtView.setOnClickView(object : TipsEdtView.OnClickView {
            override fun onTipsEdtTextStr(string: String?, charSequence: Boolean) {
                // A null string reaches getUserPageWPlus as the text null, because of toString.
                ToastUtils.showToast(this@YykActivity, CalcUtil.getUserPageWPlus(string.toString()))
            }

            override fun onTipsEdtRightClick(isSelect: Boolean) {
            }
        })
        binding.btnBiometric.clickNoRepeat {
            // Only the error path gives feedback: it toasts the second callback argument, while
            // the success and failure callbacks are empty.
            BiometricUtil.showBiometricPromptTouch(this@YykActivity,
                onAuthenticationSucceeded = {
                    //指纹验证成功
                },
                onAuthenticationError = { errString, sint ->
                    ToastUtils.showToast(this@YykActivity, "${sint}")
                }, onAuthenticationFailed = {

                    //指纹验证失败
                })
        }
        binding.btnSearchGoods.clickNoRepeat {
            "ruigushop://search_text".jumpHanlder(this@YykActivity)

        }
    }


    /**
     * Reads the file as a JSON string and maps each record to one ConfigApiEntity, taking host
     * from record.author. If parsing yields null or record is null, an empty list is saved.
     */
    fun dataBaseInit(dataBaseFile: File) {
        //通过json文件加载ConfigApiBean
        var jsonStr = JsonUtil.loadJSONFromFile(dataBaseFile)
        var configApiBean = JsonUtil.fromJson(jsonStr, ConfigApiBean::class.java)
        var configListApi = ArrayList<ConfigApiEntity>()
        configApiBean?.record?.let {
            for (record in it) {
                configListApi.add(
                    ConfigApiEntity(
                        key = record.key,
                        host = record.author,
                        path = record.path,
                        cache = record.cache,
                        encryption = record.encryption
                    )
                )
            }

        }
        // Saving happens before close; close is called right after each batch save, in the same
        // way as initDB.
        ConfigApi.saveConfigApiEntity(configListApi)
        ConfigApi.close()
    }

    /**
     * Returns a fresh instance, with no factory or arguments.
     */
    protected override fun createViewModel(): YykViewModel {
        return YykViewModel()
    }

    /**
     * All three launchers are assigned in initialize; launching any of them first would throw an
     * uninitialized-property error.
     */
    private lateinit var mLauncherTakePictureCorp: ActivityResultLauncher<CropImageContent.CropImageResult>
    private lateinit var mLauncherTakePicture: ActivityResultLauncher<Uri>
    private lateinit var mLauncherTakeVideo: ActivityResultLauncher<Uri>
    /**
     * Hold the target Uri between a capture click and its result callback; each click overwrites
     * the previous value.
     */
    private var picture: Uri? = null
    private var videoFile: Uri? = null
    /**
     * Read and then flipped by edtTipsEdtView clicks.
     */
    private var isShowTips: Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        // The helper and the view are released after super.onDestroy.
        txPlayerHelper.onDestroy()
        binding.txVideoView.destroy()
    }

    override fun onPause() {
        super.onPause()
        // Pauses each player only if it reports that it is playing.
        if (txPlayerHelper.isPlaying()){
            txPlayerHelper.pause()
        }
        if (binding.txVideoView.isPlaying()) {
            binding.txVideoView.pause()
        }
    }

}
