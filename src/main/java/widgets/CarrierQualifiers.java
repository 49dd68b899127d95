package widgets;

import androidx.compose.ui.Modifier;

import app.visibility.VisibilityState;

/**
 * Java entry to the visibility scrim ({@link VisibilityScrimView#VisibilityScrim}), called by the
 * restart lambda in app.visibility.
 */
public final class CarrierQualifiers {
    private CarrierQualifiers() {
    }

    /** Draws the scrim of {@code state} over {@code modifier}'s bounds at {@code alpha}. */
    public static void render(VisibilityState state, Modifier modifier, float alpha, runtime.Composer composer, int changed) {
        VisibilityScrimView.VisibilityScrim(state, modifier, alpha, composer.real, 0);
    }
}
