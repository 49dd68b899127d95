package app.text;

/**
 * Steps of the generated toString methods: the last value with its closing character, and plain
 * concatenation of four parts.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /** Appends the value and the closing character and returns the builder's whole content. */
    public static String appendAndClose(StringBuilder builder, float value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    public static String concatFour(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
