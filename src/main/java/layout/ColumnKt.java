package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import runtime.Composer;

/** Column layout steps under the name the Java layout composables use; see {@link ColumnPolicies}. */
public final class ColumnKt {

    private ColumnKt() {
    }

    /** The (remembered) measure policy of a column with the given arrangement and alignment. */
    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement,
                                                    Alignment.Horizontal horizontalAlignment,
                                                    Composer composer, int changed) {
        return ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
