package app.core.ui.activity.menus.settings;

import android.app.Activity;

import com.welrira.ui.activity.menus.settings.MyProfileActivity;

/** The "My profile" entry of the account menu. */
public final class ProfileScreen {
    private ProfileScreen() {
    }

    public static Class<? extends Activity> activityClass() {
        return MyProfileActivity.class;
    }
}
