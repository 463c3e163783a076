/*
 * Implements the session by owning one LiveFeedConnectorManager and placing its own listeners
 * between the manager and the caller's. Connection-state events go to ReconnectListener, which
 * resets the retry policy on connect and fans the events out to the registered state listeners.
 * Signals go to SignalDispatcher, which fans them out to the signal listeners. Message
 * registrations are recorded in signalRegistry and forwarded to the manager, which queues them
 * until its connector exists.
 */
package app.live.feed.connection;

import com.google.protobuf.nano.MessageNano;
import com.kuaishou.livestream.message.nano.SCActionSignal;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import app.channel.core.client.ChannelListener;
import app.channel.core.client.ConnectionStateListener;
import app.channel.core.client.FeedListener;
import app.channel.core.client.MessageListener;
import app.channel.core.client.SignalListener;
import app.channel.core.client.model.SignalMessage;
import app.live.feed.connection.connector.model.MessageRegistration;

public class LiveFeedSessionImpl implements LiveFeedSession {

  private final Set<SignalListener> signalListeners = new HashSet<>();
  private final Set<FeedListener> feedListeners = new HashSet<>();
  /**
   * Backed by a concurrent map, so adding or removing a state listener while a callback iterates
   * the set does not throw ConcurrentModificationException.
   */
  private final Set<ConnectionStateListener> stateListeners =
      Collections.newSetFromMap(new ConcurrentHashMap<>());
  /**
   * Keyed by listener, so registering the same listener again replaces its earlier registration.
   */
  private final Map<MessageListener, MessageRegistration>
      signalRegistry = new HashMap<>();
  private MessageListener<SCActionSignal>
      signalType =
      new MessageListener<SCActionSignal>() {
      };
  private LiveFeedConnectorManager manager;


  public LiveFeedSessionImpl(LiveFeedParams params) {
    new CopyOnWriteArraySet<>();
    new HashSet<>();
    initManager(params);
  }

  private void clearListeners() {
    manager.setMessageListener(null);
    manager.setReconnectListener(null);
    manager.setFeedListener(null);
    manager.setMessageListener(null);
  }

  private void initManager(LiveFeedParams params) {
    // The arguments follow the manager constructor's order: ReconnectListener is the state
    // listener, NoopMessageListener the channel listener and SignalDispatcher the signal listener.
    manager =
        new LiveFeedConnectorManager(params, new ReconnectListener(), new NoopFeedListener(),
            new NoopMessageListener(), new SignalDispatcher());
    // The manager has no connector yet, so this registration is queued and applied on the first
    // connect.
    manager.registerMessage(510, SCActionSignal.class, signalType);
  }

  @Override
  public void resume() {
    manager.resume();
  }

  @Override
  public boolean isStopped() {
    return manager.isStopped();
  }

  @Override
  public void stop() {
    manager.stop();
    // Detaches the signal, channel and feed listeners from the manager; the state listener stays
    // attached, but onDisconnected drops events once the session is stopped.
    clearListeners();
  }

  @Override
  public void reconnect() {
    manager.reconnect();
  }

  @Override
  public void refresh() {
    manager.reportRetryStats();
  }

  @Override
  public void keepAlive() {
    manager.keepAlive();
  }

  @Override
  public <T extends MessageNano> void removeMessageListener(MessageListener<T> listener) {
    if (listener == null) {
      return;
    }
    signalRegistry.remove(listener);
    if (manager != null) {
      manager.unregisterMessage(listener);
    }
  }

  @Override
  public void removeSignalListener(SignalListener listener) {
    if (listener == null) {
      return;
    }
    signalListeners.remove(listener);
  }

  @Override
  public void addStateListener(ConnectionStateListener listener) {
    if (listener == null) {
      return;
    }
    stateListeners.add(listener);
  }


  @Override
  public void addFeedListener(FeedListener listener) {
    if (listener == null) {
      return;
    }
    feedListeners.add(listener);
  }

  @Override
  public void addSignalListener(SignalListener listener) {
    if (listener == null) {
      return;
    }
    signalListeners.add(listener);
  }

  @Override
  public <T extends MessageNano> void registerMessage(int signal, Class<T> clazz,
      MessageListener<T> listener) {
    if (listener == null) {
      return;
    }
    signalRegistry.put(listener, new MessageRegistration<>(signal, clazz, listener));
    if (manager != null) {
      manager.registerMessage(signal, clazz, listener);
    }
  }

  @Override
  public void removeStateListener(ConnectionStateListener listener) {
    if (listener == null) {
      return;
    }
    stateListeners.remove(listener);
  }


  class ReconnectListener implements
      ConnectionStateListener {


    @Override
    public void onConnected() {
      // Resetting here restarts the reconnect cap after each successful connection.
      manager.getRetryPolicy().reset();
      for (ConnectionStateListener listener : stateListeners) {
        listener.onConnected();
      }
    }

    @Override
    public void onDisconnected() {
      if (stateListeners == null) {
        return;
      }
      // After stop(), disconnect events are not passed on, so callers do not see the disconnect
      // they caused.
      if (isStopped()) {
        return;
      }
      for (ConnectionStateListener listener : stateListeners) {
        listener.onDisconnected();
      }
    }
  }

  class NoopMessageListener implements ChannelListener {

  }

  class NoopFeedListener implements FeedListener {

  }


  private class SignalDispatcher implements SignalListener {

    @Override
    public void onSignal(SignalMessage messageNano) {
      // Set before the stopped check, so every signal sets the code that the next ConnectRequest
      // carries, even after stop.
      manager.getRetryPolicy().setErrorCode(-2);
      if (isStopped()) {
        return;
      }
      for (SignalListener listener : signalListeners) {
        listener.onSignal(messageNano);
      }
    }
  }


}
