package Y8;

import android.app.Activity;

/**
 * Keeps the app theme in step with the map screen; the activity attaches itself when it is
 * created.
 */
public interface ThemeSynchronizer {
    void attach(Activity activity);
}
