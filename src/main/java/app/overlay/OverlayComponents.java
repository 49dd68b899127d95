package app.overlay;

import androidx.compose.ui.Modifier;

/** The overlay parts of the portrait map layout. */
public final class OverlayComponents {
    private OverlayComponents() {
    }

    /**
     * The overlay button over the map content (the same button as the landscape layout draws,
     * {@link widgets.UiComponents#renderIconButton}).
     */
    public static void Overlay(Modifier modifier, runtime.ScreenView composer, int changed) {
        widgets.UiComponents.renderIconButton(modifier, composer, changed);
    }
}
