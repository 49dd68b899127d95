package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The measure policy of a Column, under the name the button content calls it by ({@link ColumnPolicies}). */
public final class RankList {
    private RankList() {
    }

    /** A column's measure policy with the given arrangement and alignment. */
    public static MeasurePolicy createColumn(Arrangement.Vertical verticalArrangement,
                                             Alignment.Horizontal horizontalAlignment,
                                             runtime.Composer composer, int changed) {
        return ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
