package e.g.V.a.e;

import com.welrira.ui.activity.core.CommonPreferenceActivity;

import java.util.TimerTask;

/**
 * The delayed overlay permission check after the user comes back from the system overlay screen:
 * runs the screen's check on its main thread (the permission state takes a moment to update).
 */
public final class OverlayPermissionCheckTask extends TimerTask {
    public final CommonPreferenceActivity activity;

    public OverlayPermissionCheckTask(CommonPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> {
            if (!activity.isFinishing()) {
                activity.checkOverlayPermission();
            }
        });
    }
}
