package autoevents;

import androidx.car.app.navigation.NavigationManagerCallback;

/**
 * The car host's navigation callbacks as the Android Auto session takes them: the host asks to
 * stop navigating, or turns on the auto-drive demo (which the session plays as a test drive).
 */
public interface NavigationListener extends NavigationManagerCallback {
    /** The host enabled auto drive: the session starts its demo drive. */
    void onAutoDemoEnabled();

    @Override
    default void onAutoDriveEnabled() {
        onAutoDemoEnabled();
    }
}
