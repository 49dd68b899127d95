package e.g.B;

/**
 * Whether the app may draw its overlay (the floating icon shown over other apps) while the
 * legacy settings screens are open: a screen that needs it turns it on, others turn it off.
 */
public final class OverlayController {
    private volatile boolean enabled = true;

    public void enable() {
        enabled = true;
    }

    public void disable() {
        enabled = false;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
