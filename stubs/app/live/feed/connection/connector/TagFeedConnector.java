package app.live.feed.connection.connector;

import java.util.List;

/**
 * Stand-in for the channel connection that subscribes to tags (outside server, not served).
 */
public class TagFeedConnector extends FeedConnector {
    public final List<String> tags;

    public TagFeedConnector(List<String> tags) {
        this.tags = tags;
    }
}
