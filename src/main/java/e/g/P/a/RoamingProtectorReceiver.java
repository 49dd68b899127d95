package e.g.P.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Hears connectivity changes and keeps whether the active network is roaming, so data use can be
 * held back while abroad ({@link #isRoaming}).
 */
public final class RoamingProtectorReceiver extends BroadcastReceiver {
    private static final org.slf4j.Logger LOG = org.slf4j.LoggerFactory.getLogger(RoamingProtectorReceiver.class);

    private static volatile boolean roaming;

    /** Whether the active network was roaming at the last connectivity change. */
    public static boolean isRoaming() {
        return roaming;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        boolean nowRoaming = info != null && info.isConnected() && info.isRoaming();
        if (nowRoaming != roaming) {
            LOG.info("roaming changed: {}", nowRoaming);
        }
        roaming = nowRoaming;
    }
}
