package app.core.ui.screens.menus.settings.debug;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.welrira.ui.activity.menus.settings.debug.SettingsDebugActivity;

/**
 * Debug screen action "Check and refresh firebase token": reads the device's Firebase messaging
 * token off the main thread and shows it (or the failure) as a toast.
 */
public final class FirebaseTokenThread extends Thread {
    public final SettingsDebugActivity activity;

    public FirebaseTokenThread(SettingsDebugActivity activity) {
        super("FirebaseTokenThread");
        this.activity = activity;
    }

    @Override
    public void run() {
        String text;
        try {
            String token = Tasks.await(FirebaseMessaging.getInstance().getToken());
            text = "Firebase token: " + token;
        } catch (Exception e) {
            text = "Firebase token failed: " + e;
        }
        SettingsDebugActivity.postToast(activity, text);
    }
}
