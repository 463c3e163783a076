package app.channel.core.client;

import app.channel.core.client.model.SignalMessage;

/**
 * Stand-in for the live message channel client (an outside server, not served).
 */
public interface SignalListener {
    void onSignal(SignalMessage message);
}
