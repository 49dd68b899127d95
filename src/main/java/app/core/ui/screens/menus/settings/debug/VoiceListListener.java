/*
 * First step of the voice size dump: receives the voice list from the server and passes it, with
 * the request executor, to the activity, which then asks for the size of each voice.
 */
package app.core.ui.screens.menus.settings.debug;

import app.core.protocol.model.responses.VoiceListResponse;
import app.core.ui.requests.RequestExecutor;
import app.core.ui.requests.ResponseListener;
import com.welrira.ui.activity.menus.settings.debug.SettingsDebugActivity;

/**
 * Asks for the size of each voice of the list the server sent.
 */
public class VoiceListListener implements ResponseListener<Object> {
    private final SettingsDebugActivity activity;
    private final RequestExecutor engine;

    public VoiceListListener(SettingsDebugActivity activity, RequestExecutor engine) {
        this.activity = activity;
        this.engine = engine;
    }

    @Override
    public void onResponse(Object response) {
        // Responses of any other type are dropped without a message; only failures are reported,
        // as a toast.
        if (response instanceof VoiceListResponse) {
            activity.dumpVoiceSizesToFile(engine, (VoiceListResponse) response);
        }
    }

    @Override
    public void onFailure(Throwable error) {
        SettingsDebugActivity.postToast(activity, "Voice list failed: " + error.getMessage());
    }
}
