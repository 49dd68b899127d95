/*
 * Receives the server's trial response and hands it to the debug activity, which shows its
 * messages; a failure becomes a toast.
 */
package app.core.ui.screens.menus.settings.debug;

import app.core.protocol.model.responses.TrialResponse;
import app.core.ui.requests.ResponseListener;
import com.welrira.ui.activity.menus.settings.debug.SettingsDebugActivity;

/**
 * Shows the trial-or-buy messages the server sent.
 */
public class TrialListener implements ResponseListener<Object> {
    private final SettingsDebugActivity activity;

    public TrialListener(SettingsDebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // Posting to the activity's handler makes showTrialMessages run there; a response of any
        // other type is passed on as null.
        activity.handler.post(() -> activity.showTrialMessages(response instanceof TrialResponse ? (TrialResponse) response : null));
    }

    @Override
    public void onFailure(Throwable error) {
        SettingsDebugActivity.postToast(activity, "Trial failed: " + error.getMessage());
    }
}
