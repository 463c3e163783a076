/*
 * Exercises LiveFeedSessionImpl under Robolectric by driving resume, stop, reconnect and listener
 * calls, then inspecting the FeedConnector the session created, which FeedConnector.latest()
 * returns. Params gives every LiveFeedParams getter a fixed value. The connector keeps the
 * ConnectRequests and signal registrations it received, and its deliverSignal and drop calls feed
 * a signal or a lost connection back into the session. Which connector class is chosen depends on
 * the auth info: with no servers the session builds a TagFeedConnector, and with a server added it
 * builds an AuthFeedConnector.
 */
package app.live.feed.connection;

import static org.junit.Assert.*;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import app.channel.core.client.ConnectRequest;
import app.channel.core.client.ConnectionStateListener;
import app.channel.core.client.model.SignalMessage;
import app.live.account.auth.model.AuthInfo;
import app.live.feed.connection.connector.AuthFeedConnector;
import app.live.feed.connection.connector.FeedConnector;
import app.live.feed.connection.connector.TagFeedConnector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LiveFeedSessionImplTest {
    /**
     * Every getter returns a constant. The device id is a numeric string, and the first test
     * expects it in the ConnectRequest as the long 4242. The location is {31.2, 121.5}, and the
     * test reads 121.5 back as the longitude, so the second element is the longitude.
     */
    static class Params extends LiveFeedParams {
        /**
         * Kept as a field so a test can add servers to it before the session is built. Left empty,
         * the session picks a TagFeedConnector.
         */
        final AuthInfo auth = new AuthInfo();
        Params() { context = ApplicationProvider.getApplicationContext(); roomTitle = "room"; }
        @Override public boolean isPrivate() { return false; }
        @Override public String getUserId() { return "u1"; }
        @Override public String getDeviceId() { return "4242"; }
        @Override public String getAppVersion() { return "1.0"; }
        @Override public String getNetworkType() { return "WIFI"; }
        @Override public String getRoomId() { return "r1"; }
        @Override public String getChannel() { return "ch"; }
        @Override public String getLiveStreamId() { return "s1"; }
        @Override public AuthInfo getAuthInfo() { return auth; }
        @Override public double[] getLocation() { return new double[]{31.2, 121.5}; }
        @Override public List<String> getTags() { return List.of("tag-a"); }
    }

    @Test
    public void resumeConnectsRegistersOnceAndForwardsSignalsAndDrops() {
        LiveFeedSessionImpl session = new LiveFeedSessionImpl(new Params());
        List<String> heard = new ArrayList<>();
        session.addSignalListener(m -> heard.add("signal " + m.signal));
        session.addStateListener(new ConnectionStateListener() {
            @Override public void onConnected() { }
            @Override public void onDisconnected() { heard.add("dropped"); }
        });
        // The first resume opens the connection and registers signal 510 on its own. The test
        // never calls a register method for 510.
        session.resume();
        FeedConnector connector = FeedConnector.latest();
        assertTrue(connector instanceof TagFeedConnector);
        ConnectRequest request = connector.getRequests().get(0);
        assertEquals(4242L, request.getDeviceId());
        assertEquals(121.5, request.getLongitude(), 0);
        assertEquals(510, connector.getRegistrations().get(0).signal);

        // A delivered signal reaches the signal listener as "signal 510", and the drop reaches the
        // state listener's onDisconnected. The list records them in that order.
        connector.deliverSignal(new SignalMessage(510, new byte[0]));
        connector.drop();
        // Resuming again after the drop must not register 510 a second time, so the registration
        // count stays at 1.
        session.resume();
        assertEquals(1, connector.getRegistrations().size());
        assertEquals(List.of("signal 510", "dropped"), heard);
        // After stop, a signal from the same connector no longer reaches any listener, so the list
        // stays at its two entries.
        session.stop();
        connector.deliverSignal(new SignalMessage(510, new byte[0]));
        assertEquals(2, heard.size());
    }

    @Test
    public void aRemovedMessageListenerLeavesTheConnector() {
        LiveFeedSessionImpl session = new LiveFeedSessionImpl(new Params());
        // Neither listener overrides anything. Only its identity matters, because
        // removeMessageListener looks it up by that identity.
        app.channel.core.client.MessageListener<com.kuaishou.livestream.message.nano.SCActionSignal> early = new app.channel.core.client.MessageListener<com.kuaishou.livestream.message.nano.SCActionSignal>() { };
        app.channel.core.client.MessageListener<com.kuaishou.livestream.message.nano.SCActionSignal> late = new app.channel.core.client.MessageListener<com.kuaishou.livestream.message.nano.SCActionSignal>() { };
        // This one is registered and removed before any connection exists.
        session.registerMessage(511, com.kuaishou.livestream.message.nano.SCActionSignal.class, early);
        session.removeMessageListener(early);
        session.resume();
        // This one is registered and removed while connected. Both cases must leave only the
        // session's own 510 registration on the connector.
        session.registerMessage(512, com.kuaishou.livestream.message.nano.SCActionSignal.class, late);
        session.removeMessageListener(late);
        FeedConnector connector = FeedConnector.latest();
        assertEquals(1, connector.getRegistrations().size());
        assertEquals(510, connector.getRegistrations().get(0).signal);
    }

    @Test
    public void reconnectStopsAfterNineTriesAndAuthInfoPicksTheAuthConnector() {
        Params params = new Params();
        // Adding one server to the auth info is enough to make the session choose
        // AuthFeedConnector.
        params.auth.servers.add("feed.example:443");
        LiveFeedSessionImpl session = new LiveFeedSessionImpl(params);
        session.resume();
        FeedConnector connector = FeedConnector.latest();
        assertTrue(connector instanceof AuthFeedConnector);
        connector.drop();
        // Twelve reconnect calls yield only ten requests: the first connect plus nine retries. The
        // tenth request carries retry count 9, so after the ninth retry further reconnect calls
        // send nothing.
        for (int i = 0; i < 12; i++) session.reconnect();
        assertEquals(10, connector.getRequests().size());
        assertEquals(9, connector.getRequests().get(9).getRetryCount());
    }
}
