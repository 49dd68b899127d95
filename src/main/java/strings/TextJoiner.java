package strings;

/**
 * String concatenation for messages.
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    /** The four parts joined in order, e.g. a label, a space, a name and a full stop. */
    public static String join(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
