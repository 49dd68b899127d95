package time;

/**
 * A kotlin.time.Duration held as an object by Java code, which cannot box the Kotlin value class
 * itself. rawValue is the packed long Kotlin uses (e.g. what DurationKt.toDuration returns): the
 * amount shifted left by one, the low bit set for milliseconds and clear for nanoseconds.
 */
public final class Duration {
    public final long rawValue;

    public Duration(long rawValue) {
        this.rawValue = rawValue;
    }

    /** The packed duration as Duration.toString gives it, e.g. "1h 2m 3.5s". */
    public static String format(long rawValue) {
        return Durations.format(rawValue);
    }

    /** Compares two packed durations as Duration.compareTo does: negative, zero or positive. */
    public static int compare(long first, long second) {
        long compareBits = first ^ second;
        // Same unit, or different signs: the packed values order like the durations.
        if (compareBits < 0L || ((int) compareBits & 1) == 0) {
            return Long.compare(first, second);
        }
        // Different units of the same sign: the one in milliseconds lies outside the nanosecond
        // range, so it is the larger in magnitude.
        int r = ((int) first & 1) - ((int) second & 1);
        return first < 0L ? -r : r;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Duration && ((Duration) other).rawValue == this.rawValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.rawValue);
    }

    @Override
    public String toString() {
        return format(this.rawValue);
    }
}
