package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import runtime.Composer;

/**
 * The measure policy of a Row, as the inlined Row code asks for it: children placed side by side
 * with the given horizontal arrangement and aligned vertically. Compose remembers the policy and
 * gives the shared default one for the default arrangement and alignment.
 */
public final class RowPolicies {

    private RowPolicies() {
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal horizontalArrangement,
                                                 Alignment.Vertical verticalAlignment,
                                                 Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer.real, changed);
    }

    /** Same as {@link #rowMeasurePolicy}. */
    public static MeasurePolicy rowPolicy(Arrangement.Horizontal horizontalArrangement,
                                          Alignment.Vertical verticalAlignment,
                                          Composer composer, int changed) {
        return rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    /** Same as {@link #rowMeasurePolicy}. */
    public static MeasurePolicy forRow(Arrangement.Horizontal horizontalArrangement,
                                       Alignment.Vertical verticalAlignment,
                                       Composer composer, int changed) {
        return rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    /** Same as {@link #rowMeasurePolicy}. */
    public static MeasurePolicy rememberRowPolicy(Arrangement.Horizontal horizontalArrangement,
                                                  Alignment.Vertical verticalAlignment,
                                                  Composer composer, int changed) {
        return rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
