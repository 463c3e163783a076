/*
 * Contract for a media player that draws onto an Android Surface, exposes the underlying live
 * player object, and declares callbacks for buffering, completion, preparation, size changes,
 * play/pause and start/stop.
 */
package app.player.media;

import android.view.Surface;

import com.kwai.video.ksliveplayer.e;

public interface MediaPlayer {

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(int percent, int ms);
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(int width, int height);
    }

    interface PlaybackListener {
        void onPlay();

        void onPause();
    }

    interface LifecycleListener {
        void onStart();

        void onStop();
    }

    void prepare();

    void setSurface(Surface surface);

    void start();

    void pause();

    void release();

    e getLivePlayer();

    /**
     * Buffering and completion use a set method, while playback listeners are added and removed,
     * so several playback listeners can be held at once.
     */
    void setOnBufferingUpdateListener(OnBufferingUpdateListener listener);

    void addPlaybackListener(PlaybackListener listener);

    void removePlaybackListener(PlaybackListener listener);

    void setOnCompletionListener(OnCompletionListener listener);


}
