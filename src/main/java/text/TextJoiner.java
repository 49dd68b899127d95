package text;

/**
 * String concatenation for formatted texts.
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    /** The three parts joined in order, e.g. label, value and a line break. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
