/*
 * Handles the debug start-sharing response. On any answer it starts location sharing, if the
 * context service provides a service of that type, and then refreshes the debug items. Failures
 * only show a toast.
 */
package app.core.ui.screens.menus.settings.debug;

import android.app.Activity;
import app.core.services.sharing.LocationSharingService;
import app.core.ui.requests.ResponseListener;
import com.welrira.services.context.ContextService;
import com.welrira.ui.activity.menus.settings.debug.SettingsDebugActivity;

/**
 * Starts location sharing once the server agreed, and refreshes the debug list.
 */
public class StartSharingListener implements ResponseListener<Object> {
    private final SettingsDebugActivity activity;
    private final Activity host;
    private final ContextService service;

    public StartSharingListener(SettingsDebugActivity activity, Activity host, ContextService service) {
        this.activity = activity;
        this.host = host;
        this.service = service;
    }

    @Override
    public void onResponse(Object response) {
        // The response itself is not read; any answer at all leads to the start.
        Object sharing = service.getSharingService();
        if (sharing instanceof LocationSharingService) {
            ((LocationSharingService) sharing).start();
        }
        // The refresh is posted to the activity's handler after start() has been called.
        activity.handler.post(() -> activity.refreshItems(service));
    }

    @Override
    public void onFailure(Throwable error) {
        SettingsDebugActivity.postToast(activity, "Start sharing failed: " + error.getMessage());
    }
}
