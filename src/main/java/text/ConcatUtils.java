package text;

/**
 * String concatenation for log messages.
 */
public final class ConcatUtils {
    private ConcatUtils() {
    }

    /** The three parts joined in order. */
    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    /** The four parts joined in order. */
    public static String concatArgs(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
