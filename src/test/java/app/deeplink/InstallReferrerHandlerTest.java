/*
 * Robolectric tests that give InstallReferrerHandler a FakeClient as its referrerClient and call
 * onInstallReferrerSetupFinished directly with a response code, skipping a real connection. The
 * client has to be assigned before that call, since the callback is where the handler reads the
 * details. Each test checks pendingReferrer, the REFERRER_HANDLED preference and whether the
 * connection was ended.
 */
package app.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PrefKey;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Play install referrer (a campaign deep link): kept only for an install begun within a day, then marked handled. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InstallReferrerHandlerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Always reports ready, does nothing on startConnection and returns fixed details, so the
     * outcome depends only on the referrer text and the install time.
     */
    private static final class FakeClient extends InstallReferrerClient {
        final ReferrerDetails details;
        /**
         * Set by endConnection, so tests can see whether the handler closed the connection.
         */
        boolean ended;

        FakeClient(String referrer, long installBeginSeconds) {
            // These are the bundle keys ReferrerDetails reads for the referrer string and the
            // install-begin time in seconds.
            Bundle bundle = new Bundle();
            bundle.putString("install_referrer", referrer);
            bundle.putLong("install_begin_timestamp_seconds", installBeginSeconds);
            details = new ReferrerDetails(bundle);
        }

        @Override
        public boolean isReady() {
            return true;
        }

        @Override
        public void startConnection(InstallReferrerStateListener listener) {
        }

        @Override
        public void endConnection() {
            ended = true;
        }

        @Override
        public ReferrerDetails getInstallReferrer() {
            return details;
        }
    }

    /**
     * The install-begin time is in epoch seconds, not milliseconds, so now is divided by 1000
     * before subtracting.
     */
    private static long secondsAgo(long seconds) {
        return System.currentTimeMillis() / 1000 - seconds;
    }

    @Test
    public void freshInstallKeepsItsReferrer() {
        AppPreferenceStore prefs = new AppPreferenceStore(context);
        InstallReferrerHandler handler = new InstallReferrerHandler(context, prefs);
        // 3600 s is one hour ago, well inside the one-day window, so the referrer is kept.
        FakeClient client = new FakeClient("utm_source=promo&deeplink=route", secondsAgo(3600));
        handler.referrerClient = client;

        handler.onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.OK);

        assertEquals("utm_source=promo&deeplink=route", handler.pendingReferrer.get());
        assertTrue(prefs.getBoolean(PrefKey.REFERRER_HANDLED));
        assertTrue(client.ended);
    }

    @Test
    public void installOlderThanADayIsMarkedHandledWithoutReferrer() {
        AppPreferenceStore prefs = new AppPreferenceStore(context);
        InstallReferrerHandler handler = new InstallReferrerHandler(context, prefs);
        // 2 * 86400 = 172800 s is two days ago, outside the one-day window, so the referrer is
        // dropped, yet the flag is still set.
        handler.referrerClient = new FakeClient("utm_source=old", secondsAgo(2 * 86400));

        handler.onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.OK);

        assertNull(handler.pendingReferrer.get());
        assertTrue(prefs.getBoolean(PrefKey.REFERRER_HANDLED));
    }

    @Test
    public void unavailableServiceLeavesReferrerUnhandled() {
        AppPreferenceStore prefs = new AppPreferenceStore(context);
        InstallReferrerHandler handler = new InstallReferrerHandler(context, prefs);
        FakeClient client = new FakeClient("utm_source=promo", secondsAgo(60));
        handler.referrerClient = client;

        // On SERVICE_UNAVAILABLE nothing is read: no referrer, no preference written and the
        // connection left open.
        handler.onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE);

        assertNull(handler.pendingReferrer.get());
        // contains is used instead of getBoolean, to show that the flag was never written rather
        // than written as false.
        assertFalse(prefs.contains(PrefKey.REFERRER_HANDLED));
        assertFalse(client.ended);
    }
}
