/*
 * Wraps one ExoPlayer instance and one PlayerView to play a single URL inside a caller-supplied
 * FrameLayout, reporting progress through stateLiveData. Construction builds the view and player,
 * registers both listeners, then subscribes to the owner's lifecycle so resume plays, pause pauses
 * and destroy stops and releases the player. playVideo detaches the view, loads a looping
 * progressive source and starts preparing. The view is inserted into the container only when the
 * player first reports ready, tracked by videoAttached, which the ready callback and
 * removeVideoView share.
 */
package com.mc.cpyr.module_player

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.video.VideoListener

import com.mc.cpyr.lib_camera.log.CameraLog

/**
 * Video播放的封装类
 * 通过[playVideo]方法
 * 播放时在[stateLiveData]中回调相应的状态
 * 根据lifecycle自动调用播放和暂停
 * 不要在一页中使用两个或多个videoView
 */
class AmazingVideoPlayer(
    private val context: Context,
    private var lifecycleOwner: LifecycleOwner
) {

    // 状态变化监听
    val stateLiveData = MutableLiveData<PlayerState>()

    // videoView
    private lateinit var videoView: PlayerView
    /**
     * Set true by addVideoView and false by removeVideoView; checked on every ready state so the
     * view is added only once even when buffering returns to ready.
     */
    private var videoAttached = false
    private lateinit var videoPlayer: SimpleExoPlayer
    /**
     * Assigned only in playVideo while addVideoView reads it, so playVideo must run before the
     * player can reach the ready state.
     */
    private lateinit var mediaContainer: FrameLayout

    // 视频尺寸变化的回调
    // 需要根据视频大小调整
    // 横向 resizeMode = 1
    // 纵向 resizeMode = 2
    private val videoListener = object : VideoListener {
        // Chooses the resize mode by orientation: 1920x1080 gives mode 1, 1080x1920 gives mode 2,
        // and a square video with equal sides falls to the else branch and also gets mode 2.
        override fun onVideoSizeChanged(
            width: Int, // 视频宽度
            height: Int, // 视频高度
            unappliedRotationDegrees: Int, // 旋转角度
            pixelWidthHeightRatio: Float // 视屏像素宽高比
        ) {
            super.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio)
            Log.i("player","onVideoSizeChanged width: $width   height:$height  ratio:${width / height}")
            Log.i("player","onVideoSizeChanged uiwidth: ${context.resources.displayMetrics.widthPixels}   uiheight: ${context.resources.displayMetrics.heightPixels}")
            // 横着的
            if (width > height) {
                videoView.resizeMode = 1
            }
            // 竖着的
            else {
                videoView.resizeMode = 2
            }
        }
    }

    // 播放器状态变化的回调
    private val playerListener = object : Player.EventListener {

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            super.onPlayWhenReadyChanged(playWhenReady, reason)
            Log.i("player", "onPlayWhenReadyChanged $playWhenReady")
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            Log.i("player", "onPlaybackStateChanged $playbackState")
            // Turns the numeric playback states into PlayStatus values; LiveData setValue must be
            // called on the main thread, where these callbacks arrive by default.
            when (playbackState) {
                1 -> {
                    // Player.STATE_IDLE播放器停止；播放失败
                    stateLiveData.setValue(PlayerState(PlayStatus.ERROR))
                }
                2 -> {
                    stateLiveData.setValue(PlayerState(PlayStatus.BUFFERING))
                    // Player.STATE_BUFFERING正在缓冲
                }
                3 -> {
                    // Player.STATE_READY准备好
                    // 尚未绑定时把videoView添加到容器中
                    if (!videoAttached) {
                        addVideoView()
                    }
                    stateLiveData.setValue(PlayerState(PlayStatus.READY))
                }
                4 -> {
                    // Player.STATE_ENDED播放播放完毕
                    stateLiveData.setValue(PlayerState(PlayStatus.COMPLETE))
                }
            }
        }
    }

    /**
     * lifecycle自动调用
     * resume->play
     * pause->pause
     * destroy->stop
     */
    private fun observeLifecycle() {
        val lifecycle = lifecycleOwner.lifecycle
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    // On resume the view's surface is restored before playback restarts, and play
                    // also posts PLAYING.
                    Lifecycle.Event.ON_RESUME -> {
                        videoView.onResume()
                        play()
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        videoView.onPause()
                        pause()
                    }
                    // Playback is stopped before release because a released player can no longer
                    // be used.
                    Lifecycle.Event.ON_DESTROY -> {
                        videoView.overlayFrameLayout?.removeAllViews()
                        stop()
                        videoPlayer.release()
                    }
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * Has to come before the observer init, because init blocks run in declaration order and the
     * lifecycle callbacks touch videoView and videoPlayer.
     */
    init {
        videoView = PlayerView(context)
        videoPlayer = SimpleExoPlayer.Builder(context).build()
        videoView.useController = false
        videoView.player = videoPlayer
        videoPlayer.addVideoListener(videoListener)
        videoPlayer.addListener(playerListener)
    }

    // 根据lifecycle自动释放资源
    init {
        observeLifecycle()
    }

    /**
     * Finds the view's index in its current parent; with no parent it returns early and leaves
     * videoAttached unchanged.
     */
    private fun removeVideoView(videoView: PlayerView) {
        CameraLog.logger.log("removeVideoView")
        if (videoView.parent == null) {
            return
        }

        val parent = videoView.parent as ViewGroup
        val index = parent.indexOfChild(videoView)
        if (index >= 0) {
            parent.removeViewAt(index)
            videoAttached = false
        }
    }

    // video绑定
    private fun addVideoView() {
        CameraLog.logger.log("addVideoView")
        mediaContainer.addView(videoView)
        videoAttached = true
    }

    /**
     * videoView绑定player
     * 数据源绑定，加载url
     * lambda监听视频状态变化
     */
    fun playVideo(container: FrameLayout, url: String, block: (MutableLiveData<PlayerState>) -> Unit) {
        // The container is stored first so the later ready callback has a place to add the view;
        // the view is detached so that happens afresh for each URL.
        mediaContainer = container

        // 删除videoView
        removeVideoView(videoView)

        // 播放视屏
        videoView.player = videoPlayer
        val dataSourceFactory = DefaultDataSourceFactory(context)
        // url对应的MediaSource对象
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(Uri.parse(url)))
        videoPlayer.setMediaSource(mediaSource)
        // 设置AudioAttributes
        // 第2个参数设置自动处理音频焦点
        videoPlayer.setAudioAttributes(AudioAttributes.DEFAULT, true)
        // With playWhenReady true, playback begins by itself once preparation finishes, and
        // REPEAT_MODE_ONE restarts the item at its end instead of ending.
        videoPlayer.setPlayWhenReady(true)
        videoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE)
        videoPlayer.prepare()

        // 回调状态LiveData
        block(stateLiveData)
    }

    /**
     * 开始播放
     */
    fun play() {
        Log.i("player", "start play")
        videoPlayer.play()
        // PLAYING is posted right after the request, whether or not the media is ready; a later
        // state callback may overwrite it with BUFFERING or READY.
        stateLiveData.setValue(PlayerState(PlayStatus.PLAYING))
    }

    fun pause() {
        videoPlayer.pause()
        stateLiveData.setValue(PlayerState(PlayStatus.PAUSE))
    }

    fun stop() {
        videoPlayer.stop()
        // Stopping posts COMPLETE, the same status as a natural end, so observers cannot tell the
        // two apart.
        stateLiveData.setValue(PlayerState(PlayStatus.COMPLETE))
    }
}
