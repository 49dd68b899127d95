package formatting;

import java.util.Locale;

/**
 * Measured values written with their unit for the event log, e.g. "2.50 m/s2" or "1.25 s".
 */
public final class UnitFormat {
    private UnitFormat() {
    }

    /** {@code value} with two decimals (dot as separator), a space and {@code unit}. */
    public static String withUnit(double value, String unit) {
        return String.format(Locale.US, "%.2f %s", value, unit);
    }
}
