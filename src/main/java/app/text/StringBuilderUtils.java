package app.text;

/**
 * Last step of the generated toString methods: appends a flag and the closing text and returns
 * the builder's whole content.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String appendBoolean(StringBuilder builder, boolean value, String close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
