package dimensions;

import androidx.compose.ui.unit.Dp;

/**
 * One bound of a constraint dimension: a fixed value in dp or a symbolic value ("spread", "wrap", ...).
 * When both are set the symbol wins, so callers clear the symbol to make the fixed value apply.
 */
public class DimensionSpec {
    public Dp fixedValue;
    public String symbol;

    public DimensionSpec(Dp fixedValue, String symbol) {
        this.fixedValue = fixedValue;
        this.symbol = symbol;
    }
}
