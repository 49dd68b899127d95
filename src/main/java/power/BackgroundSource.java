package power;

import lifecycle.BackgroundStateListener;

/**
 * Source of the app's background/foreground changes: listeners added here are told each time the
 * app goes to the background or comes back (app.lifecycle.BackgroundNotifier).
 */
public interface BackgroundSource {
    void addListener(BackgroundStateListener listener);
}
