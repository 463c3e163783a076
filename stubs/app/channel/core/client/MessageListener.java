package app.channel.core.client;

import com.google.protobuf.nano.MessageNano;

/**
 * Stand-in for the live message channel client (an outside server, not served).
 */
public interface MessageListener<T extends MessageNano> {
    default void onMessage(T message) {
    }
}
