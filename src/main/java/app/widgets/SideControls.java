package app.widgets;

import androidx.compose.ui.Modifier;

/** The side controls of the landscape map layout's column. */
public final class SideControls {
    private SideControls() {
    }

    /**
     * The map view shown at the column's side only while {@code shown}
     * ({@link R.AppHelpers#renderOptional}, the same part the portrait layout draws there).
     */
    public static void renderOptional(Modifier modifier, boolean shown, runtime.Composer composer, int changed) {
        R.AppHelpers.renderOptional(modifier, shown, composer, changed);
    }
}
