package app.enums;

/**
 * The int values of an enum passed around as ints (ordinal + 1, 0 standing for null).
 */
public final class IntEnums {
    private IntEnums() {
    }

    /** The values of an enum with {@code count} constants: 1 to count, in order. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
