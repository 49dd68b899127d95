package widgets;

import androidx.compose.ui.Modifier;

/**
 * Composables of the POI-along-route panel, in the compiled form the app's lambdas call them
 * (with the app's {@link runtime.Composer} and the changed flags passed explicitly).
 */
public final class PoiComposables {
    private PoiComposables() {
    }

    /** The separator line of the panel, laid out by the modifier; see {@link PoiSeparatorKt#PoiSeparator}. */
    public static void separator(Modifier modifier, runtime.Composer composer, int changed) {
        PoiSeparatorKt.PoiSeparator(modifier, composer.real, changed);
    }


    /** Preview of a POI row with the chosen display flags ({@link PoiFlagsPreviewView#PoiFlagsPreview}). */
    public static void flagsPreview(boolean showIcon, boolean showLabel, boolean showDistance, boolean showTime,
            runtime.Composer composer, int changed) {
        PoiFlagsPreviewView.PoiFlagsPreview(showIcon, showLabel, showDistance, showTime, composer.real, 0);
    }
}
