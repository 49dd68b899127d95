package app.core.ui.activity.menus.settings;

import android.app.Activity;

/** The "My driving style" screen of the account menu: the driving style (BelvaDor) settings. */
public final class DrivingStyleScreen {
    public static final String ACTIVITY = "com.welrira.ubi.settings.MyBelvaDorSettingsActivity";

    private DrivingStyleScreen() {
    }

    public static void show(Activity activity) {
        Screens.open(activity, ACTIVITY);
    }
}
