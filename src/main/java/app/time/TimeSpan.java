package app.time;

/**
 * The two infinite {@code kotlin.time.Duration} values in their packed form (a Duration is a
 * long on the JVM): milliseconds shifted left by one with the low bit set.
 */
public final class TimeSpan {
    /** Duration.INFINITE: the largest millisecond count, packed. */
    public static final long infinite = Long.MAX_VALUE;

    /** The negative infinite duration: minus the largest millisecond count, packed. */
    public static final long negativeInfinite = ((-(Long.MAX_VALUE / 2)) << 1) + 1;

    private TimeSpan() {
    }
}
