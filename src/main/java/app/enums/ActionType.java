package app.enums;

/**
 * Helpers for enums passed around as ints: the value is {@code ordinal + 1}, 0 stands for null.
 */
public final class ActionType {
    private ActionType() {
    }

    /** Ordinal of an enum passed as an int; 0 (null) throws a NullPointerException. */
    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    /** The int values of an enum with {@code count} constants: 1 to count, in order. */
    public static int[] entries(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** Ordinal of an int enum value, as {@link #ordinal(int)}. */
    public static int fromCode(int value) {
        return ordinal(value);
    }
}
