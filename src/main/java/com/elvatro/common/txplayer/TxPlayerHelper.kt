/*
 * Wraps one Tencent VOD player and the video view it renders into, and keeps its own playback
 * status next to the SDK's. A helper comes from create(), then init or initConfig must run before
 * any other method. setVodListener installs the event handler that moves mPlayStatus through
 * prepared, playing and ended, and forwards each event to a TxPlayEventListener. Every start
 * method stops the current playback, resets the status to UNLOAD and records the source as mUrl or
 * mPlayInfoParams, so enableHardwareDecode and resume() from STOPPED can replay it.
 * mStartOnPrepare carries a resume() request made before the prepared event through to that event.
 */
package com.elvatro.common.txplayer

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle

import com.elvatro.common.R
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.txplayer.TxPlayStatus.PlayStatus
import com.elvatro.common.util.CameraUtils
import com.elvatro.core.base.BaseApp
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.requestFile
import com.elvatro.core.util.CalcUtil
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXPlayInfoParams
import com.tencent.rtmp.TXPlayerGlobalSetting
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView

import java.io.File

/**
 * The constructor is private, so code outside the class gets instances through create(); each
 * instance owns its own player once init or initConfig has run.
 */
class TxPlayerHelper private constructor(private val mContext: Context) {

    companion object {
        const val TAG = "TxPlayerHelper"

        fun create(context: Context): TxPlayerHelper {
            return TxPlayerHelper(context)
        }
    }

    /**
     * Both lateinit fields are assigned only in init and initConfig, so calling any other method
     * first throws UninitializedPropertyAccessException.
     */
    private lateinit var txVodPlayer: TXVodPlayer
    private lateinit var txCloudVideoView: TXCloudVideoView
    private var mTxPlayEventListener: TxPlayEventListener? = null

    /**
     * A single instance is overwritten field by field on every net status callback, so a caller
     * holding a reference always reads the latest values.
     */
    var txNetStatus = TxNetStatus()
    /**
     * The same object is passed to every playerProgress call and refilled in place, so a listener
     * that needs old values must copy them.
     */
    private var txPlayEvent = TxPlayEvent()

    /**
     * Holds the last URL source, or "" after a play-info start; readers check isInitialized first
     * because nothing assigns it until a start method runs.
     */
    private lateinit var mUrl: String
    private var mPlayInfoParams: TXPlayInfoParams? = null
    /**
     * Set by resume() while the player is not yet prepared, and consumed and cleared by the
     * prepared event; every start method clears it so a request from an earlier source does not
     * carry over.
     */
    private var mStartOnPrepare: Boolean = false
    /**
     * Written both by this helper's methods and by the listener events; seek() and resume() branch
     * on it.
     */
    var mPlayStatus: PlayStatus = PlayStatus.TX_VIDEO_PLAYER_STATUS_UNLOAD

    /**
     * A new TXVodPlayer is created on each call, so a listener installed earlier stays on the old
     * player; setVodListener has to be called after this.
     */
    fun init(cloudVideoView: TXCloudVideoView): TxPlayerHelper {
        txVodPlayer = TXVodPlayer(mContext)
        txCloudVideoView = cloudVideoView
        txVodPlayer.apply {
            setPlayerView(cloudVideoView)
            setRenderMode(1)
        }
        return this
    }

    /**
     * Same setup as init, but applies the given TXVodPlayConfig and leaves the render mode at the
     * player's default.
     */
    fun initConfig(cloudVideoView: TXCloudVideoView, config: TXVodPlayConfig): TxPlayerHelper {
        txVodPlayer = TXVodPlayer(mContext)
        txCloudVideoView = cloudVideoView
        txVodPlayer.apply {
            setPlayerView(cloudVideoView)
            setConfig(config)
        }
        return this
    }

    /**
     * If getExternalFilesDir returns null, the default path becomes the text "null/txcache",
     * because Kotlin turns a null receiver of string concatenation into "null". Both settings are
     * static on TXPlayerGlobalSetting, not on this helper's player.
     */
    fun enableCache(path : String = BaseApp.appContext.getExternalFilesDir(null)?.path + "/txcache"): TxPlayerHelper {
        TXPlayerGlobalSetting.setCacheFolderPath(path)
        TXPlayerGlobalSetting.setMaxCacheSize(200)
        return this
    }

    /**
     * Records the URL as the current source, clears any pending resume, stops the old playback and
     * starts the new one with autoplay on. mPlayInfoParams is left as it was, but a non-empty mUrl
     * wins when a source is replayed.
     */
    fun startPlay(url: String) {
        // The player's hashCode is logged so the lines of several helpers' players can be told
        // apart.
        ElvaTroApi.logApi.d("开始播放：${CalcUtil.getCurrentDateStr("yyyy-MM-dd HH:mm:ss")} ${"URL=$url "}[player= ${txVodPlayer.hashCode()}]")
        mUrl = url
        mStartOnPrepare = false
        // stopPlay(true) clears the last frame and sets mPlayStatus to STOPPED; it is then set back
        // to UNLOAD, so seek() is ignored until the prepared or begin event arrives.
        stopPlay(true)
        mPlayStatus = PlayStatus.TX_VIDEO_PLAYER_STATUS_UNLOAD
        txVodPlayer.apply {
            setAutoPlay(true)
            startVodPlay(mUrl)
        }
    }

    fun startPlay(playInfoParams: TXPlayInfoParams) {
        // The signature field is masked in the log; only the file id and app id are printed.
        ElvaTroApi.logApi.d("开始播放：${CalcUtil.getCurrentDateStr("yyyy-MM-dd HH:mm:ss")} ${"TXPlayInfoParams=[FileId= ${playInfoParams.fileId} ][AppId=${playInfoParams.appId} ][PSign= *** ]"}[player= ${txVodPlayer.hashCode()}]")
        mPlayInfoParams = playInfoParams
        // Emptying mUrl makes enableHardwareDecode and resume() from STOPPED choose the play-info
        // source.
        mUrl = ""
        mStartOnPrepare = false
        stopPlay(true)
        mPlayStatus = PlayStatus.TX_VIDEO_PLAYER_STATUS_UNLOAD
        txVodPlayer.apply {
            setAutoPlay(true)
            startVodPlay(playInfoParams)
        }
    }

    /**
     * Starts the URL through startPlay, runs advShow, then resumes the SDK player directly;
     * mPlayStatus is left to whatever startPlay and the later listener events set.
     */
    fun startPlayAdv(url: String, advShow: () -> Unit) {
        ElvaTroApi.logApi.d("开始播放并展示广告：${CalcUtil.getCurrentDateStr("yyyy-MM-dd HH:mm:ss")} ${"URL=$url "}[player= ${txVodPlayer.hashCode()}]")
        txVodPlayer.apply {
            setAutoPlay(false)
            // The qualifier sends the call to this helper's startPlay rather than to a member of
            // the apply receiver, so the stop, status reset and source recording all run.
            this@TxPlayerHelper.startPlay(url)
        }
        //回调广告显示方法
        advShow.invoke()
        txVodPlayer.resume()
    }

    /**
     * Same sequence as the URL overload, using the play-info source.
     */
    fun startPlayAdv(playInfoParams: TXPlayInfoParams, advShow: () -> Unit) {
        ElvaTroApi.logApi.d("开始播放并展示广告：${CalcUtil.getCurrentDateStr("yyyy-MM-dd HH:mm:ss")} ${"TXPlayInfoParams=[FileId= ${playInfoParams.fileId} ][AppId=${playInfoParams.appId} ][PSign= *** ]"}[player= ${txVodPlayer.hashCode()}]")
        txVodPlayer.apply {
            setAutoPlay(false)
            this@TxPlayerHelper.startPlay(playInfoParams)
        }
        //回调广告显示方法
        advShow.invoke()
        txVodPlayer.resume()
    }

    /**
     * The start time is set on the player before startPlay, so it is already in place when
     * startVodPlay runs for the new URL.
     */
    fun startPlay(url: String, startTime: Float) {
        ElvaTroApi.logApi.d("开始播放(指定时间)：${CalcUtil.getCurrentDateStr("yyyy-MM-dd HH:mm:ss")} ${"URL=$url "}[player= ${txVodPlayer.hashCode()}] time = $startTime")
        txVodPlayer.apply {
            setStartTime(startTime)
        }
        startPlay(url)
    }

    /**
     * Same order as the URL overload: start time first, then the play-info start.
     */
    fun startPlay(playInfoParams: TXPlayInfoParams, startTime: Float) {
        ElvaTroApi.logApi.d("开始播放：开始播放(指定时间)：${CalcUtil.getCurrentDateStr("yyyy-MM-dd HH:mm:ss")} ${"TXPlayInfoParams=[FileId= ${playInfoParams.fileId} ][AppId=${playInfoParams.appId} ][PSign= *** ]"}[player= ${txVodPlayer.hashCode()}] time = $startTime")
        txVodPlayer.setStartTime(startTime)
        startPlay(playInfoParams)
    }

    /**
     * This setter and the ones down to setMute forward to the current player and return this, so
     * they can be chained after init.
     */
    fun setRenderMode(mode: Int): TxPlayerHelper {
        txVodPlayer.setRenderMode(mode)
        return this
    }

    fun setRenderRotation(mode: Int): TxPlayerHelper {
        txVodPlayer.setRenderRotation(mode)
        return this
    }

    fun setRate(rate: Float): TxPlayerHelper {
        txVodPlayer.setRate(rate)
        return this
    }

    fun setLoop(isLoop: Boolean): TxPlayerHelper {
        txVodPlayer.setLoop(isLoop)
        return this
    }

    fun isLoop(): Boolean {
        return txVodPlayer.isLoop
    }

    fun setMute(mute: Boolean): TxPlayerHelper {
        txVodPlayer.setMute(mute)
        return this
    }

    /**
     * When the SDK hands back a null bitmap, snapshotCallback is never invoked, so callers get no
     * signal for a failed snapshot.
     */
    fun snapShot(snapshotCallback: (Bitmap) -> Unit) {
        txVodPlayer.snapshot { bitmap ->
            if (bitmap != null) snapshotCallback.invoke(bitmap)
        }
    }

    /**
     * Stops through the SDK directly rather than through stopPlay, then replays the recorded
     * source; startPlay then stops again and resets the status to UNLOAD. If no source was ever
     * started, the player stays stopped.
     */
    fun enableHardwareDecode(enable: Boolean) {
        txVodPlayer.stopPlay(true)
        txVodPlayer.enableHardwareDecode(enable)
        // A non-empty mUrl takes precedence over mPlayInfoParams; a play-info start empties mUrl,
        // so the source started last is the one replayed.
        if (::mUrl.isInitialized && mUrl.isNotEmpty()) {
            startPlay(mUrl)
        } else if (mPlayInfoParams != null) {
            startPlay(mPlayInfoParams!!)
        }
    }

    fun setBitrateIndex(index: Int): TxPlayerHelper {
        txVodPlayer.setBitrateIndex(index)
        return this
    }

    /**
     * The status becomes PAUSED and the listener is told whatever the current status was, so a
     * later resume() takes the in-place branch.
     */
    fun pause() {
        ElvaTroApi.logApi.d("暂停：[player= ${txVodPlayer.hashCode()}]")
        mPlayStatus = PlayStatus.TX_VIDEO_PLAYER_STATUS_PAUSED
        txVodPlayer.pause()
        mTxPlayEventListener?.playerPause()
    }

    /**
     * PREPARED and PAUSED resume in place; STOPPED restarts the last source with autoplay on; any other
     * status only sets mStartOnPrepare, so the 2013 prepared event starts playback later.
     */
    fun resume() {
        ElvaTroApi.logApi.d("恢复播放：[player= ${txVodPlayer.hashCode()}]")
        when (mPlayStatus) {
            PlayStatus.TX_VIDEO_PLAYER_STATUS_PREPARED, PlayStatus.TX_VIDEO_PLAYER_STATUS_PAUSED -> {
                txVodPlayer.resume()
                mPlayStatus = PlayStatus.TX_VIDEO_PLAYER_STATUS_PLAYING
            }
            PlayStatus.TX_VIDEO_PLAYER_STATUS_STOPPED -> {
                txVodPlayer.setAutoPlay(true)
                // The source started last is restarted here, and the status is set to
                // PLAYING right away, without waiting for the begin event.
                if (::mUrl.isInitialized && mUrl.isNotEmpty() || mPlayInfoParams == null) {
                    // Taken when mUrl is non-empty or when no play-info params exist, since &&
                    // binds tighter than || in the condition.
                    startPlay(mUrl)
                } else {
                    startPlay(mPlayInfoParams!!)
                }
                // Overrides the UNLOAD status that startPlay has just set.
                mPlayStatus = PlayStatus.TX_VIDEO_PLAYER_STATUS_PLAYING
            }
            else -> {
                //尚未准备好，准备完成后再恢复播放
                mStartOnPrepare = true
            }
        }
    }

    /**
     * The flag is passed through to the SDK to choose whether the last frame is cleared; the
     * status becomes STOPPED either way.
     */
    fun stopPlay(isNeedClearLastImg: Boolean) {
        ElvaTroApi.logApi.d("停止播放：[player= ${txVodPlayer.hashCode()}]")
        txVodPlayer.stopPlay(isNeedClearLastImg)
        mPlayStatus = PlayStatus.TX_VIDEO_PLAYER_STATUS_STOPPED
    }

    fun setAutoPlay(isAuto: Boolean): TxPlayerHelper {
        txVodPlayer.setAutoPlay(isAuto)
        return this
    }

    /**
     * Seeks are dropped silently while UNLOAD or STOPPED. For example, seek(10) right after
     * startPlay does nothing until the prepared or begin event changes the status; PREPARED,
     * PLAYING, PAUSED and ENDED all let it through.
     */
    fun seek(time: Int) {
        if (mPlayStatus == PlayStatus.TX_VIDEO_PLAYER_STATUS_UNLOAD) return
        if (mPlayStatus == PlayStatus.TX_VIDEO_PLAYER_STATUS_STOPPED) return
        ElvaTroApi.logApi.d("调整进度：time = $time [player= ${txVodPlayer.hashCode()}]")
        txVodPlayer.seek(time)
    }

    /**
     * Float overload with the same status guard as the Int one.
     */
    fun seek(time: Float) {
        if (mPlayStatus == PlayStatus.TX_VIDEO_PLAYER_STATUS_UNLOAD) return
        if (mPlayStatus == PlayStatus.TX_VIDEO_PLAYER_STATUS_STOPPED) return
        ElvaTroApi.logApi.d("调整进度：time = $time [player= ${txVodPlayer.hashCode()}]")
        txVodPlayer.seek(time)
    }

    fun isPlaying(): Boolean {
        return txVodPlayer.isPlaying
    }

    fun getDuration(): Float {
        return txVodPlayer.duration
    }

    /**
     * Passes four lambdas to requestFile: the first is empty, the second builds a download of a
     * fixed file URL into the file from CameraUtils.createDCIMFile, the third hands the resulting
     * File to callback, and the fourth logs the error message.
     */
    fun downloadVideo(viewModel: BaseViewModel, callback: (file: File) -> Unit) {
        viewModel.requestFile({ }, {
            val fileUrl =
                "http://video-resource.shop.example/vod/sample/f0.mp4"
            ElvaTroApi.httpApi.API_SERVICE_CONFIG.downloadConfig(
                fileUrl,
                CameraUtils.createDCIMFile(mContext, true).toString()
            )
        }, {
            callback.invoke(it)
        }, {
            ElvaTroApi.logApi.i("downloadVideo: ${it.message}")
        })
    }

    /**
     * Stops with the last frame cleared and destroys the view; mPlayStatus is not changed, and the
     * helper should not be used with this view afterwards.
     */
    fun onDestroy() {
        txVodPlayer.stopPlay(true)
        txCloudVideoView.onDestroy()
    }

    /**
     * Stores the listener and installs a new ITXVodPlayListener on the current player, so a later
     * init needs this call again.
     */
    fun setVodListener(txPlayEventListener: TxPlayEventListener): TxPlayerHelper {
        mTxPlayEventListener = txPlayEventListener

        txVodPlayer.setVodListener(object : ITXVodPlayListener {
            override fun onPlayEvent(player: TXVodPlayer?, event: Int, param: Bundle?) {
                when (event) {
                    // The listener's playerPrepare runs while the status is still PREPARED; only
                    // afterwards does a pending resume switch it to PLAYING.
                    2013 -> {
                        //视频准备好了
                        ElvaTroApi.logApi.d(BaseApp.appContext.resources.getString(R.string.PLAY_EVT_VOD_PLAY_PREPARED) + param?.toString())
                        mPlayStatus = PlayStatus.TX_VIDEO_PLAYER_STATUS_PREPARED
                        mTxPlayEventListener?.playerPrepare()
                        //准备前已请求恢复播放，此时开始播放
                        if (mStartOnPrepare) {
                            txVodPlayer.resume()
                            mStartOnPrepare = false
                            mPlayStatus = PlayStatus.TX_VIDEO_PLAYER_STATUS_PLAYING
                        }
                    }
                    // This is the event that moves the status out of UNLOAD after a start with
                    // autoplay on, which in turn lets seek() work.
                    2004 -> {
                        //播放开始
                        ElvaTroApi.logApi.d(BaseApp.appContext.resources.getString(R.string.PLAY_EVT_PLAY_BEGIN) + param?.toString())
                        mPlayStatus = PlayStatus.TX_VIDEO_PLAYER_STATUS_PLAYING
                        mTxPlayEventListener?.playerBegin()
                    }
                    // In ENDED, resume() takes its else branch and only sets mStartOnPrepare, so
                    // restarting needs a new start method or a later prepared event.
                    2006 -> {
                        //视频播放结束
                        ElvaTroApi.logApi.d(BaseApp.appContext.resources.getString(R.string.PLAY_EVT_PLAY_END) + param?.toString())
                        mPlayStatus = PlayStatus.TX_VIDEO_PLAYER_STATUS_ENDED
                        mTxPlayEventListener?.playerEnd()
                    }
                    2014 -> {
                        //视频缓冲结束
                        ElvaTroApi.logApi.d(BaseApp.appContext.resources.getString(R.string.PLAY_EVT_VOD_LOADING_END) + param?.toString())
                        mTxPlayEventListener?.playerLoadingEnd()
                    }
                    // Android's Bundle returns 0 for a missing int key and 0.0f for a missing
                    // float key; a null param leaves every field null.
                    2005 -> {
                        //播放进度变化事件
                        txPlayEvent.apply {
                            totalDurationMs = param?.getInt("EVT_PLAY_DURATION_MS")     //总时长 ms
                            totalDuration = param?.getInt("EVT_PLAY_DURATION")         //总时长 s
                            rate = param?.getFloat("EVT_PLAYABLE_RATE")               //缓冲百分比

                            progressMs = param?.getInt("EVT_PLAY_PROGRESS_MS")         //进度 ms
                            progress = param?.getInt("EVT_PLAY_PROGRESS")             //进度 s

                            playDurationMs = param?.getInt("EVT_PLAYABLE_DURATION_MS")    //缓冲进度 ms
                            playDuration = param?.getInt("EVT_PLAYABLE_DURATION")         //缓冲进度 s
                        }
                        mTxPlayEventListener?.playerProgress(txPlayEvent)
                    }
                    2007 -> {
                        //视频播放Loading
                        ElvaTroApi.logApi.d(BaseApp.appContext.resources.getString(R.string.PLAY_EVT_PLAY_LOADING) + param?.toString())
                        mTxPlayEventListener?.playerLoading()
                    }
                    -2301 -> {
                        //网络断连
                        ElvaTroApi.logApi.d(BaseApp.appContext.resources.getString(R.string.PLAY_ERR_NET_DISCONNECT) + param?.toString())
                        mTxPlayEventListener?.playerNetDisconnect()
                    }
                    -2305 -> {
                        //HLS解码key获取失败
                        ElvaTroApi.logApi.d(BaseApp.appContext.resources.getString(R.string.PLAY_ERR_HLS_KEY) + param?.toString())
                        mTxPlayEventListener?.playerErrorHLSKey()
                    }
                    2011 -> {
                        //视频旋转角度改变
                        ElvaTroApi.logApi.w(BaseApp.appContext.resources.getString(R.string.PLAY_EVT_CHANGE_ROTATION) + param?.toString())
                        mTxPlayEventListener?.playerChangeRotation()
                    }
                    6001 -> {
                        //循环播放完成一次
                        ElvaTroApi.logApi.w(BaseApp.appContext.resources.getString(R.string.VOD_PLAY_EVT_LOOP_ONCE_COMPLETE) + param?.toString())
                        mTxPlayEventListener?.playerLoopComplete()
                    }
                    // Only logged; no listener method is called for this event.
                    2010 -> {
                        //成功获取到了视频信息
                        ElvaTroApi.logApi.d(BaseApp.appContext.resources.getString(R.string.PLAY_EVT_GET_PLAYINFO_SUCC) + param?.toString())
                    }
                    2009 -> {
                        //视频分辨率改变
                        ElvaTroApi.logApi.w(BaseApp.appContext.resources.getString(R.string.PLAY_EVT_CHANGE_RESOLUTION) + param?.toString())
                        mTxPlayEventListener?.playerChangeResolution()
                    }
                    2019 -> {
                        //进度调整完成
                        ElvaTroApi.logApi.w(BaseApp.appContext.resources.getString(R.string.VOD_PLAY_EVT_SEEK_COMPLETE) + param?.toString())
                        mTxPlayEventListener?.playerSeekComplete()
                    }

                    //警告
                    2101 -> {
                        // This warning and the two after it are only logged and reach no listener.
                        ElvaTroApi.logApi.w(BaseApp.appContext.resources.getString(R.string.PLAY_WARNING_VIDEO_DECODE_FAIL) + param?.toString())
                    } //当前视频帧解码失败
                    2102 -> {
                        ElvaTroApi.logApi.w(BaseApp.appContext.resources.getString(R.string.PLAY_WARNING_AUDIO_DECODE_FAIL) + param?.toString())
                    } //当前音频帧解码失败
                    2106 -> {
                        ElvaTroApi.logApi.w(BaseApp.appContext.resources.getString(R.string.PLAY_WARNING_HW_ACCELERATION_FAIL) + param?.toString())
                    } //硬解启动失败，采用软解
                }
            }

            // Fills txNetStatus in place and calls no listener method, so callers read txNetStatus
            // whenever they need the values.
            override fun onNetStatus(player: TXVodPlayer?, param: Bundle?) {
                val cpuUsage = param!!.getCharSequence("CPU_USAGE")?.replace("%".toRegex(), "")?.toInt()
                txNetStatus.apply {
                    // Stored as the raw CharSequence from the bundle, percent sign included.
                    this.cpuUsage = param?.getCharSequence("CPU_USAGE")    //CPU 使用率
                    videoWidth = param?.getInt("VIDEO_WIDTH")              //视频真实宽度(解码出来的宽度)
                    videoHeight = param?.getInt("VIDEO_HEIGHT")           //视频真实高度(解码出来的高度)

                    speed = param?.getInt("NET_SPEED")                    //当前的下载速度
                    fps = param?.getInt("VIDEO_FPS")                      //当前解码帧率
                    videoBitRate = param?.getInt("VIDEO_BITRATE")         //当前视频码率
                    audioBitRate = param?.getInt("AUDIO_BITRATE")         //当前音频码率
                    jitterBuffer = param?.getInt("VIDEO_CACHE")           //缓存大小

                    netQuality = param?.getInt("NET_QUALITY_LEVEL")        //网络质量
                }
            }

        })

        return this
    }

}
