package com.elvatro.common.txplayer

/**
 * 播放进度事件 (2005): durations and positions as the player reports them; null when not given.
 */
class TxPlayEvent {
    var totalDurationMs: Int? = null
    var totalDuration: Int? = null
    var rate: Float? = null
    var progressMs: Int? = null
    var progress: Int? = null
    var playDurationMs: Int? = null
    var playDuration: Int? = null
}
