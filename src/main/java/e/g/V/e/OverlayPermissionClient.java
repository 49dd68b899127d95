package e.g.V.e;

import android.app.Activity;

/**
 * A screen whose overlay (the floating icon over other apps) follows the overlay permission:
 * {@link OverlayPermissionChecker} turns it on or off and asks for the permission through it.
 */
public interface OverlayPermissionClient {
    void enableOverlay();

    void disableOverlay();

    /** Whether the screen itself needs the overlay. */
    boolean requiresOverlay();

    /** The user was sent to the system screen granting the overlay permission. */
    void onOverlayPermissionScreenEntered();

    Activity getActivity();
}
