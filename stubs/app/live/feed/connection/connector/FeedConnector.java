package app.live.feed.connection.connector;

import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.List;

import app.channel.core.client.ChannelListener;
import app.channel.core.client.ConnectRequest;
import app.channel.core.client.ConnectionStateListener;
import app.channel.core.client.FeedListener;
import app.channel.core.client.MessageListener;
import app.channel.core.client.SignalListener;
import app.channel.core.client.model.SignalMessage;
import app.live.feed.connection.connector.model.MessageRegistration;

/**
 * Stand-in for the connection to the live message channel (an outside server, not served). A
 * connect succeeds at once; the channel's side (a signal arriving, the link dropping) is played
 * through deliverSignal and drop. The connector last created is kept in latest().
 */
public abstract class FeedConnector {
    private static FeedConnector latest;

    private ChannelListener channelListener;
    private FeedListener feedListener;
    private ConnectionStateListener stateListener;
    private SignalListener signalListener;
    private boolean connected;
    private final List<ConnectRequest> requests = new ArrayList<>();
    private final List<MessageRegistration<?>> registrations = new ArrayList<>();
    private int keepAlives;

    protected FeedConnector() {
        latest = this;
    }

    public static FeedConnector latest() {
        return latest;
    }

    public void setChannelListener(ChannelListener listener) {
        channelListener = listener;
    }

    public void setFeedListener(FeedListener listener) {
        feedListener = listener;
    }

    public void setStateListener(ConnectionStateListener listener) {
        stateListener = listener;
    }

    public void setSignalListener(SignalListener listener) {
        signalListener = listener;
    }

    public void connect(ConnectRequest request) {
        requests.add(request);
        connected = true;
        if (stateListener != null) {
            stateListener.onConnected();
        }
    }

    /**
     * A reconnect attempt is recorded; the stand-in's server does not answer it, so the link stays
     * down until the next connect.
     */
    public void reconnect(ConnectRequest request) {
        requests.add(request);
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public void keepAlive() {
        keepAlives++;
    }

    public <T extends MessageNano> void register(int signal, Class<T> clazz, MessageListener<T> listener) {
        registrations.add(new MessageRegistration<>(signal, clazz, listener));
    }

    public <T extends MessageNano> void unregister(MessageListener<T> listener) {
        registrations.removeIf(registration -> registration.listener == listener);
    }

    public ConnectRequest.ConnectionInfo getConnectionInfo() {
        return connected ? new ConnectRequest.ConnectionInfo(getClass().getSimpleName()) : null;
    }

    public List<ConnectRequest> getRequests() {
        return requests;
    }

    public List<MessageRegistration<?>> getRegistrations() {
        return registrations;
    }

    public int getKeepAlives() {
        return keepAlives;
    }

    public void deliverSignal(SignalMessage message) {
        if (signalListener != null) {
            signalListener.onSignal(message);
        }
    }

    public void drop() {
        connected = false;
        if (stateListener != null) {
            stateListener.onDisconnected();
        }
    }
}
