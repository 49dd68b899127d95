package constraints;

import androidx.compose.ui.unit.Dp;
import dimensions.DimensionSpec;

/**
 * A constraint dimension (ConstraintLayout DimensionDescription): its base value or symbol, and the
 * upper bound spec (at most) that AppHelpers.withFixedWidth sets.
 */
public class DimensionHolder {
    public final DimensionSpec value;
    public final DimensionSpec spec;

    public DimensionHolder(Dp value, String symbol) {
        this.value = new DimensionSpec(value, symbol);
        this.spec = new DimensionSpec(null, null);
    }
}
