/*
 * Public contract for a live feed connection: lifecycle calls (resume, stop, reconnect,
 * keep-alive) plus add and remove methods for state, feed and signal listeners and for per-signal
 * message registration.
 */
package app.live.feed.connection;

import com.google.protobuf.nano.MessageNano;

import io.reactivex.annotations.Nullable;

import app.channel.core.client.ConnectionStateListener;
import app.channel.core.client.FeedListener;
import app.channel.core.client.MessageListener;
import app.channel.core.client.SignalListener;

public interface LiveFeedSession {

  void resume();

  boolean isStopped();

  void stop();

  void reconnect();

  /**
   * In LiveFeedSessionImpl this only reports the current server to the retry policy; it does not
   * reconnect.
   */
  void refresh();

  void keepAlive();

  <T extends MessageNano> void removeMessageListener(@Nullable MessageListener<T> listener);

  void removeSignalListener(@Nullable SignalListener listener);

  void addStateListener(@Nullable ConnectionStateListener listener);

  void addFeedListener(@Nullable FeedListener listener);

  void addSignalListener(@Nullable SignalListener listener);

  void removeStateListener(@Nullable ConnectionStateListener listener);

  <T extends MessageNano> void registerMessage(final int signal, final Class<T> clazz,
      @Nullable MessageListener<T> listener);


}
