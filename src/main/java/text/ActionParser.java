package text;

/**
 * String builders for messages and data-class toString texts, callable from Java.
 */
public final class ActionParser {
    private ActionParser() {
    }

    /** A builder holding prefix, value and suffix, e.g. "size 0 must be greater than zero.". */
    public static StringBuilder concat(int value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    /**
     * A builder started with five parts in order, e.g. "Corners(xs=", the xs text, ", s=", the s
     * text, ", m="; the caller appends the rest.
     */
    public static StringBuilder i(String first, String second, String third, String fourth, String fifth) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        sb.append(fifth);
        return sb;
    }

    /**
     * A builder started with two labelled values, e.g. "doSetLight - isDimmed=", the flag,
     * " isDimmed() = ", the other flag, ", "; the caller appends the rest.
     */
    public static StringBuilder newBuilder(String first, Object second, String third, Object fourth, String fifth) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        sb.append(fifth);
        return sb;
    }
}
