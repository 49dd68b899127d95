package e.g.V.e;

import android.app.Activity;
import android.os.Build;
import android.provider.Settings;

/**
 * The application's {@link DataProvider}: turns a screen's overlay on when the screen needs it and
 * the app may draw over other apps, and off otherwise.
 */
public final class OverlayPermissionProvider implements DataProvider, OverlayPermissionChecker {
    @Override
    public void check(OverlayPermissionClient client) {
        if (client == null) {
            return;
        }
        if (client.requiresOverlay() && canDrawOverlays(client.getActivity())) {
            client.enableOverlay();
        } else {
            client.disableOverlay();
        }
    }

    /** Whether the app may draw over other apps (always below API 23). */
    public static boolean canDrawOverlays(Activity activity) {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        return activity != null && Settings.canDrawOverlays(activity);
    }
}
