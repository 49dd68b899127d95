/*
 * Handles a share token response. The activity turns a ShareResponse into a share intent and
 * offers it from host. Other responses are ignored, and failures become a toast.
 */
package app.core.ui.screens.menus.settings.debug;

import android.app.Activity;
import app.core.protocol.model.responses.ShareResponse;
import app.core.ui.requests.ResponseListener;
import com.welrira.ui.activity.menus.settings.debug.SettingsDebugActivity;

/**
 * Offers to share what a share token points at.
 */
public class ShareTokenListener implements ResponseListener<Object> {
    private final SettingsDebugActivity activity;
    private final Activity host;

    public ShareTokenListener(SettingsDebugActivity activity, Activity host) {
        this.activity = activity;
        this.host = host;
    }

    @Override
    public void onResponse(Object response) {
        if (response instanceof ShareResponse) {
            // Building and starting the intent both run later through the activity's handler.
            activity.handler.post(() -> activity.shareIntent(host, activity.createShareIntent((ShareResponse) response)));
        }
    }

    @Override
    public void onFailure(Throwable error) {
        SettingsDebugActivity.postToast(activity, "Share token failed: " + error.getMessage());
    }
}
