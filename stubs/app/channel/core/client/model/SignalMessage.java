package app.channel.core.client.model;

/**
 * Stand-in for the live message channel client (an outside server, not served).
 */
public class SignalMessage {
    public final int signal;
    public final byte[] payload;

    public SignalMessage(int signal, byte[] payload) {
        this.signal = signal;
        this.payload = payload;
    }
}
