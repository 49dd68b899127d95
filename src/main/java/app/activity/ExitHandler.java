package app.activity;

import android.app.Activity;

/**
 * Leaves the app from the map screen; with the feature switch on, back on the map always exits
 * through it.
 */
public interface ExitHandler {
    void exit(Activity activity);
}
