package feature;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.welrira.gcm.GcmService;

/**
 * Hands a GCM intent (for example the NOTIFICATION_HANDLED intent GcmActionReceiver builds) to
 * GcmService, which passes it on to the ContextService. From Android O the service is started as a
 * foreground service, matching the startForeground call GcmService makes on those versions.
 */
public final class FeatureIterator {

    private FeatureIterator() {
    }

    public static void send(Context context, Intent intent) {
        GcmService.logger.debug("Passing {} to GcmService", intent);
        Intent serviceIntent = new Intent(intent).setClass(context, GcmService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(serviceIntent);
        } else {
            context.startService(serviceIntent);
        }
    }
}
