package r.o.a;

import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

/** androidx's {@link WakefulBroadcastReceiver} helpers under the minified name the push service calls them by. */
public final class a {
    private a() {
    }

    /** Releases the wake lock a wakeful receiver took for {@code intent} (null is ignored). */
    public static boolean a(Intent intent) {
        return intent != null && WakefulBroadcastReceiver.completeWakefulIntent(intent);
    }
}
