package app.util;

import android.os.Bundle;

/**
 * Steps shared by the generated hashCode/toString code of small value classes (one hash step over
 * an int, the last int field and closing bracket of a toString) and a one-entry Bundle.
 */
public final class HashUtil {
    private HashUtil() {
    }

    /** One hash step: (hash + Integer.hashCode(value)) * multiplier. */
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int addHash(int value, int hash, int multiplier) {
        return hashInt(value, hash, multiplier);
    }

    public static int hashStep(int value, int hash, int multiplier) {
        return hashInt(value, hash, multiplier);
    }

    public static int mix(int value, int hash, int multiplier) {
        return hashInt(value, hash, multiplier);
    }

    /** Appends the value and the suffix to the builder and returns its whole content. */
    public static String appendInt(int value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendIntClosing(int value, String suffix, StringBuilder builder) {
        return appendInt(value, suffix, builder);
    }

    public static String finishToString(int value, String suffix, StringBuilder builder) {
        return appendInt(value, suffix, builder);
    }

    public static String concat(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /** Appends the value and the suffix to the builder and returns its whole content. */
    public static String appendWithSuffix(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** A builder holding prefix, value and suffix, for the caller to continue. */
    public static StringBuilder builderOf(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder formatFlag(int value, String prefix, String suffix) {
        return builderOf(value, prefix, suffix);
    }

    public static StringBuilder formatStatus(int value, String prefix, String suffix) {
        return builderOf(value, prefix, suffix);
    }
}
