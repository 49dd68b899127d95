package app.enums;

/**
 * Reads enums passed around as ints: the value is {@code ordinal + 1}, 0 stands for null.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    /** Ordinal of an enum passed as an int; 0 (null) throws a NullPointerException. */
    public static int ordinalOf(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
