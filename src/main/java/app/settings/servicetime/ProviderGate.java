/*
 * Decides whether a feature is on from the build's active flavor, with an atomic override. The
 * five flavors listed in the switch turn it off; any other flavor, or none, leaves it on.
 */
package app.settings.servicetime;

import app.flow.Flavor;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ProviderGate {

    /**
     * AtomicBoolean lets any thread set the override without locking; once true, the flavor lookup
     * is skipped.
     */
    public final AtomicBoolean forceEnabled = new AtomicBoolean(false);

    // Enabled when forced, or when no known provider flavor is active.
    public final boolean isEnabled() {
        if (!this.forceEnabled.get()) {
            Flavor activeFlavor = Flavor.findActive();
            if (activeFlavor != null) {
                switch (activeFlavor) {
                    case PLAY:
                    case ORANGE:
                    case TMOBILE_NAVI:
                    case PLUS:
                    case GOOGLE:
                        return false;
                    default:
                        return true;
                }
            }
            return true;
        }
        return true;
    }
}
