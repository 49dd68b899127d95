package app.actions;

/**
 * Helpers for enums passed around as ints: the value is {@code ordinal + 1}, 0 stands for null.
 */
public final class ActionType {
    private ActionType() {
    }

    /** Ordinal of an enum passed as an int; 0 (null) throws a NullPointerException. */
    public static int ordinalOf(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    /** The value stored in the settings for such an enum: its ordinal. */
    public static int toValue(int value) {
        return ordinalOf(value);
    }
}
