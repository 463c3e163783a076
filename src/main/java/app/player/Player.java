/*
 * Playback control contract to prepare, start, pause and release playback, exposing the media
 * player, live feed session and a single listener setter.
 */
package app.player;

import app.live.feed.connection.LiveFeedSession;
import app.player.listener.PlayerListener;
import app.player.media.MediaPlayer;

public interface Player {

    void prepare();

    void start();

    void pause();

    void release();

    MediaPlayer getMediaPlayer();

    LiveFeedSession getPlayerInfo();

    void setListener(PlayerListener listener);

}
