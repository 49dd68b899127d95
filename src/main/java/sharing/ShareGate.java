package sharing;

import android.app.Activity;

import services.AccountState;

/**
 * Decides whether the user may share places: only from a live screen and while logged in to an
 * account.
 */
public final class ShareGate {

    private ShareGate() {
    }

    /** True when activity is present and not finishing and account is logged in. */
    public static boolean isAllowed(Activity activity, AccountState account) {
        return activity != null && !activity.isFinishing() && account != null && account.isLoggedIn();
    }
}
