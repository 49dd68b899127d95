package R6;

import android.app.Activity;

import app.map.startup.UpdateStateListener;

/**
 * Stand-in for Play Core's AppUpdateManager under its minified name, as the app's update checks
 * call it: {@link #c} registers an install-state listener, {@link #d} starts the update flow for a
 * result. Without the Play Store service no flow can be started, so {@link #d} answers false; the
 * app's manager (app.update.AppUpdateManager) extends this and keeps the listeners.
 */
public class e_2 {
    /** Registers a listener for install-state updates (registerListener). */
    public void c(UpdateStateListener listener) {
    }

    /**
     * Starts the update flow of updateType for info, with the result sent to activity under
     * requestCode (startUpdateFlowForResult). No flow can be started here: false.
     */
    public static boolean d(a_2 info, int updateType, Activity activity, int requestCode) {
        return false;
    }
}
