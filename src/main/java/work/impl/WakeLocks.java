package work.impl;

import android.content.Context;
import android.os.PowerManager;

import java.util.WeakHashMap;

/** Creates partial wake locks tagged for the work scheduler and remembers them while they are alive. */
public final class WakeLocks {
    private static final WeakHashMap<PowerManager.WakeLock, String> wakeLocks = new WeakHashMap<>();

    private WakeLocks() {
    }

    public static PowerManager.WakeLock newWakeLock(Context context, String tag) {
        PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        String fullTag = "WorkManager: " + tag;
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, fullTag);
        synchronized (wakeLocks) {
            wakeLocks.put(wakeLock, fullTag);
        }
        return wakeLock;
    }
}
