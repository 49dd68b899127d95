package layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import runtime.Composer;

/** Box layout steps under the name the Java layout composables use; see {@link BoxPolicies} and {@link Spacers}. */
public final class BoxKt {

    private BoxKt() {
    }

    /** The measure policy of a box placing its children by {@code alignment}. */
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxPolicies.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** An empty box taking the space {@code modifier} gives it; {@code changed} is not needed. */
    public static void spacer(Modifier modifier, Composer composer, int changed) {
        Spacers.spacer(modifier, composer);
    }
}
