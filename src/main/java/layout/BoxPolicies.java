package layout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import runtime.Composer;

/**
 * The measure policy of a Box, as the inlined Box code asks for it: children stacked and placed
 * by the content alignment; with propagateMinConstraints the children get the box's minimum size.
 * Compose keeps one shared policy per alignment for the common cases.
 */
public final class BoxPolicies {

    private BoxPolicies() {
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** Same as {@link #boxMeasurePolicy}. */
    public static MeasurePolicy rememberBoxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** Same as {@link #boxMeasurePolicy}. */
    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** Same as {@link #boxMeasurePolicy}. */
    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** An empty Box: a layout with no children that only takes the modifier's size and drawing. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer.real, changed);
    }

    /**
     * The remembered measure policy of a Box whose content is placed by {@code horizontal} and
     * {@code vertical} (for example start and top: the top-start corner); children keep their own
     * minimum size.
     */
    public static MeasurePolicy rememberBoxMeasurePolicy(Alignment.Horizontal horizontal, Alignment.Vertical vertical, Composer composer, int changed) {
        float horizontalBias = horizontal instanceof androidx.compose.ui.BiasAlignment.Horizontal
                ? ((androidx.compose.ui.BiasAlignment.Horizontal) horizontal).getBias() : -1f;
        float verticalBias = vertical instanceof androidx.compose.ui.BiasAlignment.Vertical
                ? ((androidx.compose.ui.BiasAlignment.Vertical) vertical).getBias() : -1f;
        Alignment alignment = new androidx.compose.ui.BiasAlignment(horizontalBias, verticalBias);
        return BoxKt.rememberBoxMeasurePolicy(alignment, false, composer.real, changed);
    }
}
