package app.live.feed.connection.connector.model;

import com.google.protobuf.nano.MessageNano;

import app.channel.core.client.MessageListener;

/**
 * One message type registered on the channel: its signal number, class and listener.
 */
public class MessageRegistration<T extends MessageNano> {
    public final int signal;
    public final Class<T> clazz;
    public final MessageListener<T> listener;

    public MessageRegistration(int signal, Class<T> clazz, MessageListener<T> listener) {
        this.signal = signal;
        this.clazz = clazz;
        this.listener = listener;
    }
}
