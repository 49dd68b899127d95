package actions;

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

    /** Same as {@link #ordinal(int)}. */
    public static int of(int value) {
        return ordinal(value);
    }

    /** Same as {@link #ordinal(int)}. */
    public static int ordinalOf(int value) {
        return ordinal(value);
    }

    /** The int values of an enum with {@code count} constants: 1 to count, in order. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** Name of an email source passed as an int: 1 USER, 2 GOOGLE, 3 FACEBOOK, 4 OTHER, 5 APPLE_PLAIN, 6 APPLE_RELAY. */
    public static String fromCode(int value) {
        String[] names = {"USER", "GOOGLE", "FACEBOOK", "OTHER", "APPLE_PLAIN", "APPLE_RELAY"};
        return names[ordinal(value)];
    }
}
