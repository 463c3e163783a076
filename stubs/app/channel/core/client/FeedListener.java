package app.channel.core.client;

/**
 * Stand-in for the live message channel client (an outside server, not served).
 */
public interface FeedListener {
}
