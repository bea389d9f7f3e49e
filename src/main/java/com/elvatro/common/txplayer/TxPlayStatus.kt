package com.elvatro.common.txplayer

/**
 * 播放器状态, as TxPlayerHelper keeps it from its own calls and the player's events.
 */
object TxPlayStatus {
    enum class PlayStatus {
        TX_VIDEO_PLAYER_STATUS_UNLOAD,
        TX_VIDEO_PLAYER_STATUS_PREPARED,
        TX_VIDEO_PLAYER_STATUS_LOADING,
        TX_VIDEO_PLAYER_STATUS_PLAYING,
        TX_VIDEO_PLAYER_STATUS_PAUSED,
        TX_VIDEO_PLAYER_STATUS_STOPPED,
        TX_VIDEO_PLAYER_STATUS_ENDED
    }
}
