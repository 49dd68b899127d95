package settings;

import android.content.Context;

/**
 * Presenter of the (NeCommonPreferenceFragment) internet connection screen (pref_internet), the
 * androidx counterpart of the legacy InternetConnectionController: the screen has one switch,
 * "pref_passed_route_enabled", kept showing its stored value while the screen listens.
 */
public final class InternetSettingsPresenter extends StoredPreferencePresenter {
    public static final String KEY_PASSED_ROUTE = "pref_passed_route_enabled";

    public final InternetView view;

    public InternetSettingsPresenter(InternetView view, Context context) {
        super(view, context);
        this.view = view;
    }

    /** Shows the stored value of the screen's switch. */
    public void refresh() {
        refresh(KEY_PASSED_ROUTE);
    }
}
