/*
 * Robolectric tests that set the capabilities of the shadow ConnectivityManager's active network
 * and then read ConnectivityChecker's currentNetworkType and isWifiConnected. Each test describes
 * the network through activeNetworkHas before it queries, and the fields are built anew for each
 * test method.
 */
package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.model.NetworkType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Which connection the app is on (Wi-Fi or mobile), for downloads and uploads that wait for Wi-Fi. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectivityCheckerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    private final ConnectivityChecker checker = new ConnectivityChecker(app);

    /**
     * Builds capabilities from nothing, holding only the listed transports and, when internet is
     * true, NET_CAPABILITY_INTERNET, and attaches them to whatever network the shadow manager
     * reports as active.
     */
    private void activeNetworkHas(boolean internet, int... transports) {
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        for (int transport : transports) {
            shadowOf(capabilities).addTransportType(transport);
        }
        if (internet) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    @Test
    public void wifiWithInternetIsReportedAsWifi() {
        activeNetworkHas(true, NetworkCapabilities.TRANSPORT_WIFI);

        assertEquals(NetworkType.WIFI, checker.currentNetworkType());
        assertTrue(checker.isWifiConnected());
    }

    @Test
    public void mobileDataIsNotWifi() {
        activeNetworkHas(true, NetworkCapabilities.TRANSPORT_CELLULAR);

        assertEquals(NetworkType.MOBILE, checker.currentNetworkType());
        assertFalse(checker.isWifiConnected());
    }

    @Test
    public void networkWithBothTransportsCountsAsWifi() {
        // When both transports are present, WIFI wins over MOBILE.
        activeNetworkHas(true, NetworkCapabilities.TRANSPORT_CELLULAR, NetworkCapabilities.TRANSPORT_WIFI);

        assertEquals(NetworkType.WIFI, checker.currentNetworkType());
    }

    @Test
    public void wifiWithoutInternetIsNotAConnection() {
        // A Wi-Fi transport without the internet capability makes isWifiConnected false; the type
        // is not asserted here.
        activeNetworkHas(false, NetworkCapabilities.TRANSPORT_WIFI);

        assertFalse(checker.isWifiConnected());
    }

    @Test
    public void otherTransportsHaveNoType() {
        // Ethernet maps to no NetworkType, so the checker returns null rather than a fallback, and
        // Wi-Fi is reported as not connected.
        activeNetworkHas(true, NetworkCapabilities.TRANSPORT_ETHERNET);

        assertNull(checker.currentNetworkType());
        assertFalse(checker.isWifiConnected());
    }
}
