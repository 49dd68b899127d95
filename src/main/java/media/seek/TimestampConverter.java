package media.seek;

/**
 * Converts a stream time in microseconds to the position a seek looks for, such as the index of
 * the sample playing at that time.
 */
public interface TimestampConverter {
    long toSamplePosition(long timeUs);
}
