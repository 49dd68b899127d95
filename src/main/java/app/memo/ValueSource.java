package app.memo;

/**
 * Something that hands out a value on request.
 */
public interface ValueSource {
    /** The value. */
    Object get();
}
