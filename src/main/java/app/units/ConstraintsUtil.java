package app.units;

/**
 * Helpers for Compose layout constraints held in their packed long form (the value of
 * androidx.compose.ui.unit.Constraints).
 */
public final class ConstraintsUtil {
    private ConstraintsUtil() {
    }

    /** Two packed constraints are the same when their packed values are equal. */
    public static boolean same(long a, long b) {
        return a == b;
    }

    /** The constraints as text, e.g. "Constraints(minWidth = 0, maxWidth = 100, ...)". */
    public static String format(long packed) {
        // Constraints is a Kotlin value class: its boxing method (box-impl) is not callable by name
        // from Java, so it is looked up; the boxed value prints the readable form.
        try {
            Object boxed = androidx.compose.ui.unit.Constraints.class.getMethod("box-impl", long.class).invoke(null, packed);
            return String.valueOf(boxed);
        } catch (ReflectiveOperationException e) {
            return "Constraints(" + packed + ")";
        }
    }
}
