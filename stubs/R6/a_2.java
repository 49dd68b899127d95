package R6;

import android.app.PendingIntent;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for Google Play's in-app update info (Play Core "app-update" AppUpdateInfo) under the
 * minified name the app's update checks read it by (AppUpdateLambda): {@link #a} is the available
 * version code, {@link #b} the update availability (2: an update is available), {@link #c} the
 * install status (11: downloaded). The app's update manager stand-in (app.update.AppUpdateManager)
 * never delivers one, since offering an update needs the Play Store service.
 */
public class a_2 {
    public final int a;
    public final int b;
    public final int c;
    private final Map<Integer, PendingIntent> flowIntents;

    public a_2(int availableVersionCode, int updateAvailability, int installStatus, Map<Integer, PendingIntent> flowIntents) {
        this.a = availableVersionCode;
        this.b = updateAvailability;
        this.c = installStatus;
        this.flowIntents = flowIntents != null ? flowIntents : Collections.<Integer, PendingIntent>emptyMap();
    }

    /** The intent starting the update flow of the options' type; null when that type is not allowed. */
    public PendingIntent a(m options) {
        return this.flowIntents.get(options.a);
    }
}
