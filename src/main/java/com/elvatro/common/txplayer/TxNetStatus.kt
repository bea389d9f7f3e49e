package com.elvatro.common.txplayer

/**
 * 播放器网络状态, the last values from the player's net status callback.
 */
class TxNetStatus {
    var cpuUsage: CharSequence? = null
    var videoWidth: Int? = null
    var videoHeight: Int? = null
    var speed: Int? = null
    var fps: Int? = null
    var videoBitRate: Int? = null
    var audioBitRate: Int? = null
    var jitterBuffer: Int? = null
    var netQuality: Int? = null
}
