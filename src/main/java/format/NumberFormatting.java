package format;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Locale-independent number text for event details and logs. */
public final class NumberFormatting {
    private NumberFormatting() {
    }

    /**
     * The value rounded half-up to at most 2 decimals, without trailing zeros and with a dot as
     * separator, followed by suffix (for example a unit; may be empty). 0.3333 gives "0.33".
     */
    public static String format(double value, String suffix) {
        String text;
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            text = Double.toString(value);
        } else {
            text = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        }
        return suffix == null ? text : text + suffix;
    }
}
