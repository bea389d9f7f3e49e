/*
 * Counts down on the main thread with a Handler message that reschedules itself. Each pass
 * measures the time left against a fixed stop point on elapsedRealtime, so drift in delivery does
 * not build up. start() sets the stop point and posts the first message. Each message reports the
 * rounded time left through onTick, or calls onFinish once the time is up. pause() only records
 * the time left and sets a flag, and resume() rebuilds the stop point from it. The handler and the
 * public methods lock the same monitor.
 */
package com.elvatro.common.util

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock

import java.util.Date
import java.util.concurrent.TimeUnit

class FixedCountDownTimer(millisInFuture: Long, countDownInterval: Long) {

    private var mMillisUntilFinished: Long = 0
    private var mStopTimeInFuture: Long = 0
    private var mCancelled = false
    private var mStartTime: Date? = null
    private var mIsPaused = false
    private var mIsRunning = false

    val startTime: Date?
        get() = mStartTime

    val minutesInFuture: Long
        get() = TimeUnit.MILLISECONDS.toMinutes(mMillisInFuture)

    val isPaused: Boolean
        get() = mIsPaused

    val isRunning: Boolean
        get() = mIsRunning

    private val mMillisInFuture: Long

    private var mCountdownInterval: Long = 0
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Uses the same lock as the @Synchronized methods, so a tick never interleaves with
            // start, pause, resume or cancel.
            synchronized(this@FixedCountDownTimer) {
                if (mCancelled) {
                    return
                }

                if (mIsPaused) {
                    // Pausing does not remove the queued message itself; the first message that
                    // arrives while paused drops any others, and resume() posts a new one.
                    removeMessages(MSG)
                    return
                }

                val millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime()
                if (millisLeft <= 0) {
                    onFinish()
                } else {
                    val lastTickStart = SystemClock.elapsedRealtime()
                    onTick(millisLeft)

                    val delay: Long
                    val lastTickDuration = SystemClock.elapsedRealtime() - lastTickStart

                    // In the last partial interval, the next message aims at the stop time. For
                    // example, with 400 ms left and a 50 ms tick, the delay is 350.
                    if (millisLeft < mCountdownInterval) {
                        val forCalculateNext = millisLeft - lastTickDuration
                        delay = if (forCalculateNext >= 0) forCalculateNext else 0
                    } else {
                        // 回调耗时超过间隔时，跳到下一个间隔
                        var forCalculateNext = mCountdownInterval - lastTickDuration
                        // For example, with a 1000 ms interval and a 2300 ms tick, the delay goes
                        // -1300 to -300 to 700, skipping the missed intervals.
                        while (forCalculateNext < 0) forCalculateNext += mCountdownInterval
                        delay = forCalculateNext
                    }

                    sendMessageDelayed(obtainMessage(MSG), delay)
                }
            }
        }
    }

    init {
        mMillisInFuture = millisInFuture
        mCountdownInterval = countDownInterval
    }

    interface Listener {

        fun onTick(fixedMillisUntilFinished: Long)

        fun onFinish()
    }

    private var mListener: Listener? = null

    fun setListener(l: Listener?) {
        mListener = l
    }

    @Synchronized
    fun start(): FixedCountDownTimer {
        mCancelled = false
        // A zero or negative duration finishes at once, without setting the start time or posting
        // any message.
        if (mMillisInFuture <= 0) {
            onFinish()
            return this
        }
        mStartTime = Date()
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture
        mHandler.removeMessages(MSG)
        mHandler.sendMessage(mHandler.obtainMessage(MSG))
        mIsRunning = true
        mIsPaused = false
        return this
    }

    @Synchronized
    fun pause() {
        // Only snapshots the time left; the queued message stops the loop when it arrives.
        mMillisUntilFinished = mStopTimeInFuture - SystemClock.elapsedRealtime()

        mIsRunning = false
        mIsPaused = true
    }

    @Synchronized
    fun resume(): Long {
        // Expects a prior pause(). Otherwise mMillisUntilFinished is still 0, and the next message
        // finishes at once.
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisUntilFinished
        mHandler.removeMessages(MSG)
        mHandler.sendMessage(mHandler.obtainMessage(MSG))

        mIsRunning = true
        mIsPaused = false

        return mMillisUntilFinished
    }

    @Synchronized
    fun cancel() {
        mHandler.removeMessages(MSG)
        // The flag also stops a message that is already running past removeMessages.
        mCancelled = true

        mIsRunning = false
        mIsPaused = false
    }

    private fun onTick(millisUntilFinished: Long) {
        mListener?.let {
            // 向上取整到下一个整秒
            val oneSecondIntervalLeft =
                millisUntilFinished + (SECOND_MILLIS - millisUntilFinished % SECOND_MILLIS)

            it.onTick(oneSecondIntervalLeft)
        }
    }

    private fun onFinish() {
        // Only the running flag is cleared here; isPaused keeps its value.
        mIsRunning = false
        mListener?.let {
            it.onFinish()
        }
    }

    companion object {
        private val SECOND_MILLIS: Long = 1000

        private val MSG = 1
    }

}
