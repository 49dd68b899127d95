package e.g.U;

import android.app.Activity;

/** Tells whether a legacy settings screen is closing (after a kill-all request or finish()). */
public final class ScreenManager {
    public final Activity activity;

    public ScreenManager(Activity activity) {
        this.activity = activity;
    }

    public boolean isClosing() {
        return activity.isFinishing();
    }
}
