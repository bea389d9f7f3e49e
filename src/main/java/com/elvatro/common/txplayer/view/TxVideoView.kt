/*
 * A FrameLayout that plays a video URL through a TxPlayerHelper and keeps its overlay controls
 * (play button, speed label, seek bar, time labels, mute icon) in step with the player. The
 * constructor inflates the layout, wires click and seek listeners, creates the helper and builds a
 * gesture detector; callers then call start(url) and later pause, resume, seekTo, stopPlay or
 * destroy. Player callbacks funnel into updatePlayUi for button and overlay state, and progress
 * callbacks into updateVideoProgress, which stores mCurrent and totalDuration. The seek bar
 * listener reads that same totalDuration to turn a bar fraction back into a seek time. The flags
 * isShow, isPause and isSeeking are shared by the click handlers, the tap gesture and the player
 * callbacks.
 */
package com.elvatro.common.txplayer.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.TextView

import com.elvatro.common.R
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.databinding.CommonLayoutTxplayerWindowViewBinding
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.visible
import com.elvatro.common.txplayer.TxPlayEvent
import com.elvatro.common.txplayer.TxPlayEventListener
import com.elvatro.common.txplayer.TxPlayStatus.PlayStatus
import com.elvatro.common.txplayer.TxPlayerHelper
import com.elvatro.common.txplayer.TxVideoListener
import com.elvatro.core.ext.loadingDelay

import kotlin.math.roundToInt

@SuppressLint("CustomViewStyleable")
class TxVideoView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Filled in init and read with safe calls or !! everywhere else.
     */
    private var viewBinding: CommonLayoutTxplayerWindowViewBinding? = null
    /**
     * Whether the layoutAllView overlay is treated as visible; single taps flip it, and
     * updatePlayUi forces it to false once playback is running.
     */
    private var isShow = true
    private var mUrl = ""
    /**
     * Starts true, but nothing applies it at construction, so the first sound tap flips it to
     * false and calls setMute(false).
     */
    private var isMute = true
    /**
     * Only the literals 1.0, 1.25, 1.5 and 2.0 are ever assigned, so the exact float comparisons
     * in the speed handler always match one branch.
     */
    private var speedLevel = 1.0F
    var dismissTime = 4000L
    var txVideoListener: TxVideoListener? = null

    private var misAutoPlay = false
    private var showSpeedView = false
    private var isPause = false
    /**
     * True from the start to the end of a seek bar drag; while it is set, progress callbacks leave
     * the bar and time labels alone so the drag preview is not overwritten.
     */
    private var isSeeking = false
    /**
     * Treated as seconds: formatted with formattedTime and multiplied by the bar fraction to get a
     * seek target; stays 0 until the first progress callback or the delayed read in start.
     */
    private var totalDuration = 0F
    private lateinit var txPlayerHelper: TxPlayerHelper
    private lateinit var mTxPlayEvent: TxPlayEvent
    /**
     * Last reported position in whole seconds, clamped at 0, and passed to the single-tap
     * callback.
     */
    private var mCurrent: Long = 0L
    private lateinit var mGestureDetector: GestureDetector

    init {
        init(attributeSet, defStyleAttr)
    }

    private fun init(attributeSet: AttributeSet?, defStyleAttr: Int) {
        viewBinding =
            CommonLayoutTxplayerWindowViewBinding.inflate(LayoutInflater.from(context), this@TxVideoView, true)
        viewBinding?.apply {
            ivTxPlayViewWindowBack.clickNoRepeat { }
            ivTxPlayViewWindowPause.clickNoRepeat {
                // Taps on the play button do nothing until a duration has been read.
                if (totalDuration == 0F) return@clickNoRepeat

                // When playback has ended, the button replays from the start instead of toggling.
                isPause = if (txPlayerHelper.mPlayStatus == PlayStatus.TX_VIDEO_PLAYER_STATUS_ENDED) {
                    reStart()
                    false
                } else {
                    if (isPause) {
                        resume()
                    } else {
                        pause()
                    }
                    !isPause
                }
                isShow = isPause
                txVideoListener?.playerClick(isPause)
                updatePlayUi()
            }
            // Each tap advances the rate one step in the cycle 1.0 → 1.25 → 1.5 → 2.0 → 1.0.
            tvTxPlayViewWindowSpeed.clickNoRepeat {
                if (speedLevel == 1.0f) {
                    txPlayerHelper.setRate(1.25f)
                    speedLevel = 1.25f
                } else if (speedLevel == 1.25f) {
                    txPlayerHelper.setRate(1.5f)
                    speedLevel = 1.5f
                } else if (speedLevel == 1.5f) {
                    txPlayerHelper.setRate(2.0f)
                    speedLevel = 2.0f
                } else if (speedLevel == 2.0f) {
                    txPlayerHelper.setRate(1.0f)
                    speedLevel = 1.0f
                }
                // Float formatting gives labels such as "1.0x", "1.25x" and "2.0x".
                tvTxPlayViewWindowSpeed.text = "${speedLevel}x"
            }
            ivTxPlayViewWindowFullscreen.clickNoRepeat {
                txVideoListener?.fullClick()
            }
            psbTxPlayViewWindowSeekBar.setOnSeekBarChangeListener(object : PointSeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: PointSeekBar?, progress: Int, fromUser: Boolean) {
                    val max = seekBar!!.getMax()
                    if (progress < 0 || progress > max) {
                        return
                    }
                    // Only previews the time while dragging; with totalDuration 120, progress 25
                    // and max 100 it shows 30 → "00:30". The seek itself is sent on release.
                    val seekToTime = (totalDuration.toFloat() * (progress.toFloat() / max.toFloat())).toInt()
                    viewBinding?.tvTxPlayViewWindowCurrent?.text = formattedTime(seekToTime.toLong())
                }

                override fun onStartTrackingTouch(seekBar: PointSeekBar?) {
                    isSeeking = true
                    // Shows the overlay so the bar and time stay visible while dragging.
                    viewBinding?.layoutAllView?.visible()
                }

                override fun onStopTrackingTouch(seekBar: PointSeekBar?) {
                    seekBar?.apply {
                        val progress: Int = getProgress()
                        val max = this.getMax()
                        if (progress < 0 || progress > max) {
                            return@apply
                        }
                        // Same fraction-to-time mapping as the preview, so the player seeks to the
                        // time the label showed.
                        val seekToTime = (totalDuration.toFloat() * (progress.toFloat() / max.toFloat())).toInt()
                        txPlayerHelper.seek(seekToTime)
                    }
                    // Cleared after the seek request so the next progress callback resumes
                    // updating the bar.
                    isSeeking = false
                }
            })
            ivGoodsVideoSound.clickNoRepeat {
                isMute = !isMute
                setMute(isMute)
            }
        }

        initTxPlayerHelper()

        mGestureDetector =
            GestureDetector(getContext(), object : GestureDetector.SimpleOnGestureListener() {
                // A confirmed single tap toggles the overlay and reports the current position to
                // the listener.
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    //单击
                    if (isShow) {
                        viewBinding?.layoutAllView?.visible(false)
                    } else {
                        viewBinding?.layoutAllView?.visible()
                    }
                    isShow = !isShow
                    txVideoListener?.onSingleTapConfirmed(mCurrent)

                    return true
                }

                // Consumes double taps without any action.
                override fun onDoubleTap(e: MotionEvent): Boolean {
                    //双击
                    return true
                }
            })
    }

    /**
     * Builds the helper bound to the layout's video view with autoplay off, and assigns the field
     * in apply so it is set before init returns.
     */
    private fun initTxPlayerHelper(): TxPlayerHelper {
        return TxPlayerHelper.create(context).init(
            viewBinding?.txPlayViewWindowVideoView!!
        ).setAutoPlay(false).setVodListener(object : TxPlayEventListener {
            override fun playerPrepare() {
                updatePlayUi()
            }

            override fun playerBegin() {
                updatePlayUi()
            }

            // Stores the event, then converts milliseconds to whole seconds by integer division,
            // e.g. 65400 → 65; the duration is re-read on every tick.
            override fun playerProgress(txPlayEvent: TxPlayEvent) {
                this@TxVideoView.mTxPlayEvent = txPlayEvent
                if (!isSeeking) {
                    totalDuration = txPlayerHelper.getDuration()
                    updateVideoProgress(
                        mTxPlayEvent.progressMs!!.toLong() / 1000,
                        totalDuration.toLong(),
                        viewBinding!!.tvTxPlayViewWindowCurrent,
                        viewBinding!!.tvTxPlayViewWindowDuration,
                        viewBinding!!.psbTxPlayViewWindowSeekBar
                    )
                }
            }

            override fun playerPause() {
                updatePlayUi()
            }

            override fun playerEnd() {
                updatePlayUi()
            }

            override fun playerSeekComplete() {
                updatePlayUi()
            }

            override fun playerChangeResolution() {
            }

            override fun playerChangeRotation() {
            }

            override fun playerErrorHLSKey() {
            }

            override fun playerLoading() {
            }

            override fun playerLoadingEnd() {
            }

            override fun playerLoopComplete() {
            }

            override fun playerNetDisconnect() {
            }

        }).apply {
            txPlayerHelper = this
        }
    }

    /**
     * First, if the player reports playing, it shows the pause icon, hides the overlay once and
     * clears isPause; then the status switch sets the icon and overlay for the current state.
     */
    private fun updatePlayUi() {
        viewBinding?.apply {
            // Logs the status on every call.
            ElvaTroApi.logApi.i("updatePlayUi: ${txPlayerHelper.mPlayStatus}")
            if (txPlayerHelper.isPlaying()) {
                ivTxPlayViewWindowPause.setImageResource(R.drawable.common_icon_video_pause)
                if (isShow) {
                    layoutAllView.visible(false)
                    isShow = false
                }
                isPause = false
            }
            // UNLOAD, PREPARED, PAUSED, STOPPED and ENDED show the play icon, while PLAYING and
            // LOADING show pause. PAUSED, STOPPED and ENDED also show the overlay, and PAUSED and
            // ENDED set isPause.
            when (txPlayerHelper.mPlayStatus) {
                PlayStatus.TX_VIDEO_PLAYER_STATUS_UNLOAD -> {
                    ivTxPlayViewWindowPause.setImageResource(R.drawable.common_icon_video_play)
                }
                PlayStatus.TX_VIDEO_PLAYER_STATUS_PREPARED -> {
                    ivTxPlayViewWindowPause.setImageResource(R.drawable.common_icon_video_play)
                }
                PlayStatus.TX_VIDEO_PLAYER_STATUS_PLAYING -> {
                    ivTxPlayViewWindowPause.setImageResource(R.drawable.common_icon_video_pause)
                }
                PlayStatus.TX_VIDEO_PLAYER_STATUS_LOADING -> {
                    ivTxPlayViewWindowPause.setImageResource(R.drawable.common_icon_video_pause)
                }
                PlayStatus.TX_VIDEO_PLAYER_STATUS_PAUSED -> {
                    isPause = true
                    ivTxPlayViewWindowPause.setImageResource(R.drawable.common_icon_video_play)
                    layoutAllView.visible()
                }
                PlayStatus.TX_VIDEO_PLAYER_STATUS_STOPPED -> {
                    ivTxPlayViewWindowPause.setImageResource(R.drawable.common_icon_video_play)
                    layoutAllView.visible()
                }
                PlayStatus.TX_VIDEO_PLAYER_STATUS_ENDED -> {
                    isPause = true
                    ivTxPlayViewWindowPause.setImageResource(R.drawable.common_icon_video_play)
                    layoutAllView.visible()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Starts loading the URL and pauses at once when autoplay is off. Either way, one second later
     * it reads the duration and resets the time labels and seek bar to position 0.
     */
    fun start(url: String, isAutoPlay: Boolean = true) {
        mUrl = url
        misAutoPlay = isAutoPlay
        txPlayerHelper.startPlay(mUrl)
        if (!isAutoPlay) {
            txPlayerHelper.pause()
            isPause = true
            updatePlayUi()
            loadingDelay(1000) {
                totalDuration = txPlayerHelper.getDuration()
                updateVideoProgress(
                    0,
                    totalDuration.toLong(),
                    viewBinding!!.tvTxPlayViewWindowCurrent,
                    viewBinding!!.tvTxPlayViewWindowDuration,
                    viewBinding!!.psbTxPlayViewWindowSeekBar
                )
            }
        } else {
            loadingDelay(1000) {
                totalDuration = txPlayerHelper.getDuration()
                updateVideoProgress(
                    0,
                    totalDuration.toLong(),
                    viewBinding!!.tvTxPlayViewWindowCurrent,
                    viewBinding!!.tvTxPlayViewWindowDuration,
                    viewBinding!!.psbTxPlayViewWindowSeekBar
                )
            }
        }
        updatePlayUi()
    }

    /**
     * The flag is set before the helper call so updatePlayUi sees the new value.
     */
    fun pause() {
        isPause = true
        txPlayerHelper.pause()
        updatePlayUi()
    }

    fun resume() {
        isPause = false
        txPlayerHelper.resume()
        updatePlayUi()
    }

    /**
     * Replays the stored URL from position 0; isPause is left to the caller.
     */
    fun reStart() {
        txPlayerHelper.startPlay(mUrl, 0F)
    }

    fun destroy() {
        txPlayerHelper.onDestroy()
    }

    fun isPlaying(): Boolean {
        return txPlayerHelper.isPlaying()
    }

    fun stopPlay(isNeedClearLastImg: Boolean) {
        txPlayerHelper.stopPlay(isNeedClearLastImg)
    }

    fun seekTo(time: Int) {
        txPlayerHelper.seek(time)
    }

    /**
     * Updates both the player and the sound icon so they stay in agreement.
     */
    fun setMute(mute: Boolean) {
        txPlayerHelper.setMute(mute)
        viewBinding?.ivGoodsVideoSound?.setImageResource(
            if (mute) R.drawable.common_icon_sound_close_white else R.drawable.common_icon_sound_open_white
        )
    }

    /**
     * Writes the shared isShow flag and toggles commonGroupVideo; the speed label is shown only
     * when the controls are shown and setSpeedView enabled it.
     */
    fun setControlView(isShow: Boolean = true) {
        this.isShow = isShow
        viewBinding?.commonGroupVideo?.visible(isShow)
        viewBinding?.tvTxPlayViewWindowSpeed?.visible(isShow && showSpeedView)
    }

    /**
     * The parameter shadows the isShow field here, so the label's visibility follows the parameter
     * alone.
     */
    fun setSpeedView(isShow: Boolean = false) {
        showSpeedView = isShow
        viewBinding?.tvTxPlayViewWindowSpeed?.visible(isShow && showSpeedView)
    }

    /**
     * Both values are in seconds. With current 30 and duration 120 the fraction is 0.25, and with
     * max 100 the bar is set to 25. A fraction outside 0..1 (current past the duration, or
     * duration 0 with current above 0) returns early, after the current label has already been
     * set.
     */
    private fun updateVideoProgress(
        current: Long,
        duration: Long,
        currentView: TextView,
        durationView: TextView,
        seekBar: PointSeekBar
    ) {
        mCurrent = if (current < 0) 0L else current
        totalDuration = if (duration < 0) 0F else duration.toFloat()
        // Uses the unclamped value, so a negative input still reaches the label.
        currentView.text = formattedTime(current)
        var progress: Float = if (mCurrent > 0) {
            (mCurrent / totalDuration)
        } else {
            1f
        }
        // Position 0 always maps to an empty bar.
        if (mCurrent == 0L) progress = 0f
        val progressDouble = progress.toDouble()
        if (progressDouble !in 0.0..1.0) {
            return
        }
        seekBar.progress = (progress * seekBar.max).roundToInt()
        durationView.text = formattedTime(totalDuration.toLong())
    }

    /**
     * Returning true claims the touch stream, so the detector also receives the events after
     * ACTION_DOWN that it needs to recognise taps.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        mGestureDetector.onTouchEvent(event)
        return true
    }

    @SuppressLint("DefaultLocale")
    fun formattedTime(second: Long): String {
        val hour = second / 3600
        val minute = second % 3600 / 60
        val residueSecond = second % 60
        return if (hour == 0L) "${asTwoDigit(minute)}:${asTwoDigit(residueSecond)}"
        else """${asTwoDigit(hour)}:${asTwoDigit(minute)}:${asTwoDigit(residueSecond)}"""
    }

    fun asTwoDigit(digit: Long): String {
        // Pads values below 10 with one leading zero; larger values are printed as they are.
        return if (digit < 10) "0$digit" else "$digit"
    }
}
