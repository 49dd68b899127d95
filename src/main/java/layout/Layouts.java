package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Measure policies under the names the minified layout code calls them by.
 */
public final class Layouts {
    private Layouts() {
    }

    /**
     * The remembered measure policy of a column that stacks its children with
     * {@code verticalArrangement} and aligns them with {@code horizontalAlignment}: the same as
     * {@link ColumnPolicies#columnMeasurePolicy}.
     */
    public static MeasurePolicy boxMeasurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
                                                 runtime.Composer composer, int changed) {
        return ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
