package e.g.V.a.l.d.d.a;

import android.app.Activity;

/**
 * Internet connection settings of the framework-preference (legacy) settings (pref_internet):
 * the screen calls refresh on every resume, before listening, so the switch shows the stored value.
 */
public final class InternetConnectionController extends PreferenceSync {
    public static final String KEY_PASSED_ROUTE = "pref_passed_route_enabled";

    public final InternetConnectionView view;

    public InternetConnectionController(Activity activity, InternetConnectionView view) {
        super(activity, view);
        this.view = view;
    }

    public void refresh() {
        refresh(KEY_PASSED_ROUTE);
    }
}
