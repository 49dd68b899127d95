package carrier;

import androidx.compose.ui.Modifier;

import app.visibility.VisibilityState;

/** The carrier's partner logo of the portrait map layout. */
public final class CarrierQualifiers {
    private CarrierQualifiers() {
    }

    /**
     * The carrier's logo over the map while {@code visibility} is visible
     * ({@link app.carrier.CarrierBadge#render}); {@code size} in dp, 0 for the image's own size.
     */
    public static void renderQualifiers(VisibilityState visibility, Modifier modifier, float size, runtime.Composer composer, int changed) {
        app.carrier.CarrierBadge.render(visibility != null && visibility.isVisible(), modifier, size, composer.real, changed);
    }
}
