package com.elvatro.common.txplayer

/**
 * Taps on TxVideoView's controls, told to the screen that shows it.
 */
interface TxVideoListener {
    fun playerClick(isPlaying: Boolean)
    fun onSingleTapConfirmed(mCurrent: Long)
    fun fullClick()
}
