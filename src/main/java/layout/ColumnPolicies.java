package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import runtime.Composer;

/**
 * The measure policy of a Column, as the inlined Column code asks for it: children stacked with
 * the given vertical arrangement and aligned horizontally. Compose remembers the policy and gives
 * the shared default one for the default arrangement and alignment.
 */
public final class ColumnPolicies {

    private ColumnPolicies() {
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement,
                                                    Alignment.Horizontal horizontalAlignment,
                                                    Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer.real, changed);
    }

    /** Same as {@link #columnMeasurePolicy}. */
    public static MeasurePolicy columnPolicy(Arrangement.Vertical verticalArrangement,
                                             Alignment.Horizontal horizontalAlignment,
                                             Composer composer, int changed) {
        return columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    /** Same as {@link #columnMeasurePolicy}. */
    public static MeasurePolicy forColumn(Arrangement.Vertical verticalArrangement,
                                          Alignment.Horizontal horizontalAlignment,
                                          Composer composer, int changed) {
        return columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    /** Same as {@link #columnMeasurePolicy}. */
    public static MeasurePolicy rememberColumnPolicy(Arrangement.Vertical verticalArrangement,
                                                     Alignment.Horizontal horizontalAlignment,
                                                     Composer composer, int changed) {
        return columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
