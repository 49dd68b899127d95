package app.navigation;

import androidx.activity.OnBackPressedCallback;

/**
 * The navigation screen's back handler while it is started: it takes the car's Back button so that
 * Back does not pop the running navigation off the screen stack. {@link #reset()} takes it off the
 * dispatcher again when the screen stops.
 */
public final class EnabledBackCallback extends OnBackPressedCallback {

    public EnabledBackCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public void handleOnBackPressed() {
        debug.DebugLog.log("NS oBP");
    }

    /** Removes this callback from the dispatcher it was added to. */
    public void reset() {
        remove();
    }
}
