package action;

/**
 * The values a service-time dialog hands back: the stop length, the start date, and the start and
 * end of the time window. The intent action of a dialog result is the constant's name (see
 * {@link ActionParser}).
 *
 * <p>The static helpers read enums that are passed around as ints: value {@code ordinal + 1},
 * with 0 standing for null.
 */
public enum ActionType {
    INTERVAL_CHANGE,
    START_DATE_CHANGE,
    WINDOW_START,
    WINDOW_END;

    /** Ordinal of an enum passed as an int; 0 (null) throws a NullPointerException. */
    public static int ordinalOf(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    /** Same as {@link #ordinalOf(int)}. */
    public static int index(int value) {
        return ordinalOf(value);
    }
}
