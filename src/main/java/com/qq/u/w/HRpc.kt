/*
 * Each VideoEngine owns one MediaPlayer: it is built when the surface appears, started or paused
 * as visibility changes, and released when the surface goes.
 */
package com.qq.u.w

import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import com.mc.cpyr.lib_camera.WallpaperFiles

/** The live wallpaper: plays the downloaded wallpaper video (WallpaperFiles.getWallpaperPath()) on a loop, muted. */
class HRpc : WallpaperService() {

    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {
        private var player: MediaPlayer? = null

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            val mp = MediaPlayer()
            // The player is created outside runCatching so a throw from setDataSource or prepare
            // can still release it; player then stays null and the other callbacks do nothing.
            player = runCatching {
                mp.apply {
                    setSurface(holder.surface)
                    setDataSource(WallpaperFiles.getWallpaperPath())
                    isLooping = true
                    setVolume(0f, 0f)
                    // prepare() is synchronous and blocks this callback until the video is ready.
                    prepare()
                    start()
                }
            }.onFailure { mp.release() }.getOrNull()
        }

        override fun onVisibilityChanged(visible: Boolean) {
            player?.let { if (visible) it.start() else it.pause() }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            player?.release()
            player = null
        }
    }
}
