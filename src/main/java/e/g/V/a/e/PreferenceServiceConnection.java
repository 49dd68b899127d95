package e.g.V.a.e;

import com.welrira.services.context.ContextService;
import com.welrira.ui.activity.core.CommonPreferenceActivity;

import e.g.S.a.AppServiceConnection;

/**
 * The binding of a legacy settings screen to the {@link ContextService}: once connected, the
 * screen's intent gets the route parameters and the screen is told the service is ready.
 */
public final class PreferenceServiceConnection extends AppServiceConnection {
    public final CommonPreferenceActivity activity;

    public PreferenceServiceConnection(CommonPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onServiceReady(Object service) {
        if (service instanceof ContextService) {
            ContextService contextService = (ContextService) service;
            CommonPreferenceActivity.attachService(activity, contextService);
            activity.onContextServiceReady(contextService);
        }
    }
}
