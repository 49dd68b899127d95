package strings;

/**
 * String concatenation for messages.
 */
public final class Concat {
    private Concat() {
    }

    /** The prefix followed by the value, e.g. "numBits=33". */
    public static String prefixed(long value, String prefix) {
        return prefix + value;
    }
}
