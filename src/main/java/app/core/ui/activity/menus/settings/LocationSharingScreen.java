package app.core.ui.activity.menus.settings;

import android.app.Activity;

/** The "Location sharing" agreement entry of the account menu: the agreements of the account (My consents). */
public final class LocationSharingScreen {
    public static final String ACTIVITY = "com.welrira.ui.activity.menus.settings.MyConsentsActivity";

    private LocationSharingScreen() {
    }

    public static void show(Activity activity) {
        Screens.open(activity, ACTIVITY);
    }
}
