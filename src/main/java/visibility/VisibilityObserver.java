package visibility;

import lifecycle.BackgroundStateListener;

/**
 * Told when the app's UI becomes visible or hidden. It can be registered wherever background state
 * listeners are taken: going to the background means hidden.
 */
public interface VisibilityObserver extends BackgroundStateListener {
    void onVisibilityChanged(boolean visible);

    @Override
    default void onBackgroundStateChanged(boolean background) {
        onVisibilityChanged(!background);
    }
}
