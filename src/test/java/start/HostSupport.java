package start;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.Trackers;

import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The host the app runs on, for the start command and the tests that go through the app config. */
public final class HostSupport {
    private HostSupport() {
    }

    /**
     * The host's network, as a device's: once the app's background works listen to it, it is
     * connected, with internet, validated, and tells its listeners so.
     */
    public static void connectNetwork(Context context) throws InterruptedException {
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        for (long end = System.currentTimeMillis() + 20_000; shadowOf(cm).getNetworkCallbacks().isEmpty(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("nothing listens to the network");
        }
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(cm.getActiveNetwork(), caps);
        }
    }

    /**
     * WorkManager (and its network tracker) keeps the application it first met, one a process; each
     * test has its own app, whose start initialises WorkManager again once this has run.
     */
    public static void forgetWorkManager() throws Exception {
        java.lang.reflect.Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        WorkManagerImpl.setDelegate(null);
        Trackers.setInstance(null);
    }
}
