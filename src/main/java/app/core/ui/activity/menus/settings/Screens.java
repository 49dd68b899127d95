package app.core.ui.activity.menus.settings;

import android.app.Activity;
import android.content.Intent;

/** Opens a screen of the app by its class name (the account menu's target screens). */
final class Screens {
    private Screens() {
    }

    static void open(Activity activity, String className) {
        activity.startActivity(new Intent().setClassName(activity, className));
    }
}
