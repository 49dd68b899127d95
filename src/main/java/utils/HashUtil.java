package utils;

import android.os.Bundle;

/**
 * Builds fragment arguments.
 */
public final class HashUtil {
    private HashUtil() {
    }

    /** A bundle holding one string under the key; a null value is stored as null. */
    public static Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
