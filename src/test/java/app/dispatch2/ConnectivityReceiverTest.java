/*
 * Robolectric tests of ConnectivityReceiver working with HazeCameraListener. When the sync runs
 * offline, it registers a receiver that holds the sync in messaging; the first connectivity
 * broadcast seen while online clears messaging and unregisters. Receivers already registered
 * before each test are recorded, so that only registrations made at run time are counted.
 */
package app.dispatch2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Push-token sync while offline: the manifest's connectivity receiver waits for a network, then queues the sync once and unregisters. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectivityReceiverTest {

    /**
     * The connectivity-change action, matched against each registered receiver's intent filter.
     */
    private static final String ACTION = "android.net.conn.CONNECTIVITY_CHANGE";

    private final Application app = RuntimeEnvironment.getApplication();
    private final ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

    private final List<Object> manifestReceivers = new ArrayList<>();

    @org.junit.Before
    public void rememberManifestReceivers() {
        // Runs before each test and records receivers that are already registered, such as the
        // manifest's, so registeredReceivers can leave them out.
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            manifestReceivers.add(wrapper.broadcastReceiver);
        }
    }

    private void online(boolean connected) {
        // Online means a connected Wi-Fi NetworkInfo; offline means no active network info at all.
        shadowOf(manager).setActiveNetworkInfo(connected
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null);
    }

    /** Receivers registered by the app at run time (the manifest's own entry is left out). */
    private List<ConnectivityReceiver> registeredReceivers() {
        List<ConnectivityReceiver> found = new ArrayList<>();
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            // A receiver counts only if it is a ConnectivityReceiver, listens for the action and
            // was not present before the test.
            if (wrapper.broadcastReceiver instanceof ConnectivityReceiver && wrapper.intentFilter.hasAction(ACTION)
                    && !manifestReceivers.contains(wrapper.broadcastReceiver)) {
                found.add((ConnectivityReceiver) wrapper.broadcastReceiver);
            }
        }
        return found;
    }

    private void broadcastConnectivityChange() {
        app.sendBroadcast(new Intent(ACTION));
        // Broadcasts are delivered on the main looper, so it is idled to let the receivers run
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void offlineSyncWaitsForNetworkThenQueuesOnceAndUnregisters() {
        online(false);
        HazeCameraListener sync = new HazeCameraListener(app);

        // Running the sync while offline is what registers the waiting receiver.
        sync.run();

        List<ConnectivityReceiver> waiting = registeredReceivers();
        assertEquals(1, waiting.size());
        assertSame(sync, waiting.get(0).messaging);

        broadcastConnectivityChange();
        assertEquals("still offline: keeps waiting", 1, registeredReceivers().size());
        // A broadcast while still offline leaves the receiver registered and still holding the
        // sync.
        assertSame(sync, waiting.get(0).messaging);

        online(true);
        broadcastConnectivityChange();

        assertTrue(registeredReceivers().isEmpty());
        // Once online, the receiver drops its reference to the sync, so a later broadcast finds
        // nothing to queue.
        assertNull(waiting.get(0).messaging);
    }

    @Test
    public void repeatedBroadcastAfterReconnectIsIgnored() {
        online(false);
        HazeCameraListener sync = new HazeCameraListener(app);
        ConnectivityReceiver receiver = new ConnectivityReceiver();
        // messaging is set before register, which the last test shows is needed for register to
        // take effect.
        receiver.messaging = sync;
        receiver.register();
        online(true);

        receiver.onReceive(app, new Intent(ACTION));
        // A second, already queued broadcast must neither queue the sync again nor unregister twice.
        receiver.onReceive(app, new Intent(ACTION));

        assertTrue(registeredReceivers().isEmpty());
        assertNull(receiver.messaging);
    }

    @Test
    public void receiverWithoutSyncTaskIsNotRegistered() {
        ConnectivityReceiver receiver = new ConnectivityReceiver();

        // With no sync task, register does nothing and context stays null; onReceive afterwards
        // must end quietly.
        receiver.register();
        receiver.onReceive(app, new Intent(ACTION));

        assertTrue(registeredReceivers().isEmpty());
        assertNull(receiver.context);
    }
}
