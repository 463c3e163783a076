package app.live.feed.connection.connector;

import app.live.account.auth.model.AuthInfo;

/**
 * Stand-in for the channel connection that signs in to the servers of an AuthInfo (outside server,
 * not served).
 */
public class AuthFeedConnector extends FeedConnector {
    public final AuthInfo authInfo;

    public AuthFeedConnector(AuthInfo authInfo, boolean useTls) {
        this.authInfo = authInfo;
    }
}
