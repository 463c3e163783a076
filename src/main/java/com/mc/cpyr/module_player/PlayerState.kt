package com.mc.cpyr.module_player

/** The player's state as [AmazingVideoPlayer.stateLiveData] reports it. */
class PlayerState(val state: PlayStatus)

enum class PlayStatus {
    ERROR, BUFFERING, READY, COMPLETE, PLAYING, PAUSE
}
