/*
 * Handles the debug ad words response. An AdWordsData answer is stored on the activity and shown
 * in a dialog posted to the activity's handler. Other answers are ignored, and failures become a
 * toast.
 */
package app.core.ui.screens.menus.settings.debug;

import app.core.protocol.model.entities.AdWordsData;
import app.core.ui.requests.ResponseListener;
import com.welrira.ui.activity.menus.settings.debug.SettingsDebugActivity;

/**
 * Keeps the ad words the server sent on the debug screen and shows them.
 */
public class AdWordsListener implements ResponseListener<Object> {
    private final SettingsDebugActivity activity;

    public AdWordsListener(SettingsDebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        if (response instanceof AdWordsData) {
            activity.adWordsData = (AdWordsData) response;
            // The field is read again when the post runs, so the dialog shows the data stored
            // last.
            activity.handler.post(() -> activity.showAdWordsDialog(activity.adWordsData));
        }
    }

    @Override
    public void onFailure(Throwable error) {
        SettingsDebugActivity.postToast(activity, "AdWords failed: " + error.getMessage());
    }
}
