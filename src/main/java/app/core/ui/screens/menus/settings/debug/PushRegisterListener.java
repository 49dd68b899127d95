/*
 * Handles the test push registration and reports both outcomes as toasts through the activity: the
 * response's string form on success, the error's message on failure.
 */
package app.core.ui.screens.menus.settings.debug;

import app.core.ui.requests.ResponseListener;
import com.welrira.ui.activity.menus.settings.debug.SettingsDebugActivity;

/**
 * Shows the outcome of the test push registration.
 */
public class PushRegisterListener implements ResponseListener<Object> {
    private final SettingsDebugActivity activity;

    public PushRegisterListener(SettingsDebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        SettingsDebugActivity.postToast(activity, "Push registration done: " + response);
    }

    @Override
    public void onFailure(Throwable error) {
        // A failure without a message shows "null" after the colon.
        SettingsDebugActivity.postToast(activity, "Push registration failed: " + error.getMessage());
    }
}
