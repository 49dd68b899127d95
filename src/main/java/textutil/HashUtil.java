package textutil;

/**
 * String concatenation for labels.
 */
public final class HashUtil {
    private HashUtil() {
    }

    /** The three parts joined, e.g. "<" + label + ">". */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
