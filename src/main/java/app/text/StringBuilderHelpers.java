package app.text;

/**
 * Last step of the generated toString methods: appends the final value and the closing text and
 * returns the builder's whole content.
 */
public final class StringBuilderHelpers {
    private StringBuilderHelpers() {
    }

    public static String appendAndClose(StringBuilder builder, Object value, String close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
