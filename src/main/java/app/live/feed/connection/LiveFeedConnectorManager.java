/*
 * Owns one feed connector for a live room, building it lazily on the first connect and wiring the
 * stored listeners into it. Calls that need the connector (message registration, keep-alive,
 * reconnect, stop) act on it at once when it exists; otherwise they are queued in pendingTasks for
 * connect() to replay in order after it creates and starts the connector. Every connect and
 * reconnect sends a ConnectRequest built from LiveFeedParams plus the retry count and error code
 * held in the shared RetryPolicy. Once stop() sets the stopped flag, which nothing clears, connect
 * and reconnect return without doing anything.
 */
package app.live.feed.connection;

import android.os.Handler;
import android.text.TextUtils;

import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.List;

import app.channel.core.client.ChannelListener;
import app.channel.core.client.ChannelLogger;
import app.channel.core.client.ConnectRequest;
import app.channel.core.client.ConnectionStateListener;
import app.channel.core.client.FeedListener;
import app.channel.core.client.MessageListener;
import app.channel.core.client.RetryPolicy;
import app.channel.core.client.SignalListener;
import app.live.base.env.ContextProvider;
import app.live.feed.connection.connector.AuthFeedConnector;
import app.live.feed.connection.connector.FeedConnector;
import app.live.feed.connection.connector.TagFeedConnector;

public class LiveFeedConnectorManager {


  /**
   * Calls queued before the connector exists; connect() runs them once and clears the list.
   */
  private final List<Runnable> pendingTasks = new ArrayList<>();
  private SignalListener messageListener;
  private ConnectionStateListener stateListener;
  private FeedListener feedListener;
  private ChannelListener reconnectListener;
  private LiveFeedParams params;
  private FeedConnector feedConnector;
  /**
   * Shared with the session, which resets it on connect and sets an error code on signals; its
   * count caps reconnect(), and both values go into each ConnectRequest.
   */
  private RetryPolicy retryPolicy = new RetryPolicy();
  private boolean stopped;

  LiveFeedConnectorManager(LiveFeedParams params,
      ConnectionStateListener stateListener, FeedListener feedListener,
      ChannelListener reconnectListener, SignalListener messageListener) {
    this.params = params;
    this.messageListener = messageListener;
    this.stateListener = stateListener;
    this.feedListener = feedListener;
    this.reconnectListener = reconnectListener;
    new Handler();
    ContextProvider.init(params.context);
  }


  private void connect() {
    if (isStopped()) {
      return;
    }
    ChannelLogger.log("LiveFeedConnectorManager", "connect");
    // The connector is created once and then reused, so listeners are wired only here; the setters
    // below forward later listener changes to the existing connector.
    if (feedConnector == null) {
      // A non-empty server list in the auth info selects the authenticated connector; otherwise
      // the connector is built from the tag list.
      if (!params.getAuthInfo().servers.isEmpty()) {
        feedConnector = new AuthFeedConnector(params.getAuthInfo(), true);
      } else {
        feedConnector = new TagFeedConnector(params.getTags());
      }
      feedConnector.setChannelListener(reconnectListener);
      feedConnector.setFeedListener(feedListener);
      feedConnector.setStateListener(stateListener);
      feedConnector.setSignalListener(messageListener);
    }
    feedConnector.connect(buildStatParams());
    // Queued tasks dereference feedConnector, so they must run only after it has been assigned
    // above; clearing the list afterwards keeps them from running again on a later connect.
    if (!pendingTasks.isEmpty()) {
      for (Runnable task : pendingTasks) {
        task.run();
      }
      pendingTasks.clear();
    }

  }


  private ConnectRequest buildStatParams() {
    ConnectRequest statParams = new ConnectRequest();
    // TextUtils.isEmpty treats null and empty alike, so these three optional fields are left unset
    // rather than sent blank.
    if (!TextUtils.isEmpty(params.sessionId)) {
      statParams.setSessionId(params.sessionId);
    }
    if (!TextUtils.isEmpty(params.deviceName)) {
      statParams.setDeviceName(params.deviceName);
    }

    if (!TextUtils.isEmpty(params.roomTitle)) {
      statParams.setRoomTitle(params.roomTitle);
    }
    statParams.setPlatform(params.platform);
    // getLocation must return at least two values: index 0 becomes the latitude and index 1 the
    // longitude.
    double[] location = params.getLocation();
    statParams.setNetworkType(
        params.getNetworkType());
    statParams.setBrand(params.brand);
    statParams.setManufacturer(params.manufacturer);
    statParams.setClientIp(params.clientIp);
    statParams.setDebug(params.isDebug);
    statParams.setAnonymous(params.isAnonymous);
    statParams.setModel(params.model);
    statParams.setChannel(params.getChannel());
    statParams.setLatitude(location[0]);
    statParams.setLongitude(location[1]);
    statParams.setUserId(
        params.getUserId());
    // The device id string must parse as a decimal long, because Long.valueOf throws
    // NumberFormatException otherwise.
    statParams
        .setDeviceId(Long.valueOf(params.getDeviceId()));
    statParams
        .setAppVersion(params.getAppVersion());
    statParams.setPrivate(params.isPrivate());
    statParams.setRoomId(
        params.getRoomId());
    statParams.setLiveStreamId(params.getLiveStreamId());
    statParams.setOsVersion(params.osVersion);
    // Read at build time, so a reconnect that has just incremented the count sends the new value.
    statParams.setRetryCount(retryPolicy.getRetryCount());
    statParams.setErrorCode(retryPolicy.getErrorCode());
    statParams.setLanguage(params.language);
    statParams.setAppName(params.appName);
    statParams.setScreenWidth(params.screenWidth);
    statParams.setScreenHeight(params.screenHeight);
    return statParams;
  }

  void setMessageListener(SignalListener messageListener) {
    this.messageListener = messageListener;
    if (feedConnector != null) {
      feedConnector.setSignalListener(messageListener);
    }
  }

  boolean isConnected() {
    return feedConnector != null && feedConnector.isConnected();
  }

  void setFeedListener(FeedListener feedListener) {
    this.feedListener = feedListener;
    if (feedConnector != null) {
      feedConnector.setFeedListener(feedListener);
    }
  }

  void setReconnectListener(ChannelListener reconnectListener) {
    this.reconnectListener = reconnectListener;
    if (feedConnector != null) {
      feedConnector.setChannelListener(reconnectListener);
    }
  }

  /**
   * Feeds the server of the current connection into the retry policy; with no connector or no
   * connection info nothing happens.
   */
  void reportRetryStats() {
    ConnectRequest.ConnectionInfo connectionInfo = getConnectionInfo();
    if (connectionInfo != null) {
      retryPolicy.updateServer(connectionInfo.getServer());
    }
  }

  void stop() {
    stopped = true;
    // With no connector yet, any queued calls are dropped and replaced by a single deferred
    // disconnect.
    if (feedConnector == null) {
      pendingTasks.clear();
      pendingTasks.add(new Runnable() {
        @Override
        public void run() {
          feedConnector.disconnect();
        }
      });
    } else {
      feedConnector.disconnect();
    }
  }

  boolean isStopped() {
    return stopped;
  }

  <T extends MessageNano> void registerMessage(final int signal, final Class<T> clazz,
      final MessageListener<T> listener) {
    // Without a connector the registration is queued and applied by connect() in the order it was
    // requested.
    if (feedConnector == null) {
      pendingTasks.add(new Runnable() {
        @Override
        public void run() {
          feedConnector.register(signal, clazz, listener);
        }
      });

    } else {
      feedConnector.register(signal, clazz, listener);
    }
  }

  <T extends MessageNano> void unregisterMessage(final MessageListener<T> listener) {
    if (feedConnector == null) {
      pendingTasks.add(new Runnable() {
        @Override
        public void run() {
          feedConnector.unregister(listener);
        }
      });

    } else {
      feedConnector.unregister(listener);
    }
  }

  void resume() {
    ChannelLogger.log("LiveFeedConnectorManager", "resume");
    // isConnected is false both before the first connect and after the connector's connection
    // drops, so resume also re-establishes a lost connection on the existing connector.
    if (!isConnected()) {
      if (!stopped) {
        connect();
        ChannelLogger.log("LiveFeedConnectorManager",
            "establishLiveMessageConnection");
      }
    }
  }


  void reconnect() {
    if (isStopped()) {
      return;
    }
    ChannelLogger.log("LiveFeedConnectorManager", "reconnect establishLiveMessageConnection",
        "retryCount: " + retryPolicy
            .getRetryCount());
    // Caps retries: with the count at 8, this call raises it to 9 and sends 9, and every later
    // call returns here until something resets the RetryPolicy.
    if (retryPolicy.getRetryCount() >= 9) {
      return;
    }
    retryPolicy.increaseRetryCount();
    if (feedConnector == null) {
      pendingTasks.add(new Runnable() {
        @Override
        public void run() {
          // buildStatParams runs when the task is replayed, so the request carries the retry count
          // current at that moment.
          feedConnector.reconnect(buildStatParams());
        }
      });
    } else {
      feedConnector.reconnect(buildStatParams());
    }
  }


  RetryPolicy getRetryPolicy() {
    return retryPolicy;
  }

  void keepAlive() {
    if (feedConnector == null) {
      pendingTasks.add(new Runnable() {
        @Override
        public void run() {
          feedConnector.keepAlive();
        }
      });
    } else {
      feedConnector.keepAlive();
    }
  }

  ConnectRequest.ConnectionInfo getConnectionInfo() {
    if (feedConnector == null) {
      return null;
    }
    return feedConnector.getConnectionInfo();
  }

}
