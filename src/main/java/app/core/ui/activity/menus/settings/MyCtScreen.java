package app.core.ui.activity.menus.settings;

import android.app.Activity;

/** The "Contact" entry of the account menu: the help menu, which lists the ways to contact the support. */
public final class MyCtScreen {
    public static final String ACTIVITY = "com.welrira.ui.activity.menus.HelpMenuActivity";

    private MyCtScreen() {
    }

    public static void show(Activity activity) {
        Screens.open(activity, ACTIVITY);
    }
}
