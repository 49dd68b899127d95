package app.calendar.jobs;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Progress bars for the app's Java composables ({@link app.animation.MapCardViews#LinearIndicator}). */
public final class ProgressDefaults {
    private ProgressDefaults() {
    }

    /**
     * A linear progress bar filled to {@code progress()} (0..1) in {@code color} over
     * {@code trackColor} (packed colours); {@code strokeCap} 0 butt, 1 round, 2 square;
     * {@code gapSize} dp between bar and track; {@code drawStopIndicator} draws the end mark.
     */
    public static void linearIndicator(Function0 progress, Modifier modifier, long color, long trackColor,
                                       int strokeCap, float gapSize, Function1 drawStopIndicator,
                                       runtime.Composer composer, int changed) {
        app.animation.MapCardViews.LinearIndicator(progress, modifier == null ? Modifier.Companion : modifier,
                color, trackColor, strokeCap, gapSize, drawStopIndicator, composer.real, 0);
    }
}
