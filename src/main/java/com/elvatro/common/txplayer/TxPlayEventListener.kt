/*
 * Callbacks, one per player event, for a listener to implement; only playerProgress carries data,
 * a TxPlayEvent with the reported durations and positions.
 */
package com.elvatro.common.txplayer

/**
 * Player events that TxPlayerHelper passes on to its caller.
 */
interface TxPlayEventListener {
    fun playerPrepare()
    fun playerBegin()
    fun playerProgress(txPlayEvent: TxPlayEvent)
    fun playerPause()
    fun playerEnd()
    fun playerSeekComplete()
    fun playerChangeResolution()
    fun playerChangeRotation()
    fun playerErrorHLSKey()
    fun playerLoading()
    fun playerLoadingEnd()
    fun playerLoopComplete()
    fun playerNetDisconnect()
}
