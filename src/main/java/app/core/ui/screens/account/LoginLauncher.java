/*
 * Opens the single sign-on login activity for a result under requestCode, passing null for its
 * last two arguments.
 */
package app.core.ui.screens.account;

import android.app.Activity;
import com.welrira.ui.activity.registration.SSOLoginActivity;

/**
 * Opens the login screen for a result.
 */
public final class LoginLauncher {
    private LoginLauncher() {
    }

    public static void start(Activity activity, int requestCode, String login) {
        SSOLoginActivity.start(activity, requestCode, null, null);
    }
}
