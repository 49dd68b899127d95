package compat;

import android.content.Intent;

import androidx.core.content.IntentCompat;

/**
 * Reads a Parcelable extra of an intent with its expected class, the way every Android version
 * accepts (the class-taking call exists from Android 13 on).
 */
public final class IntentExtras {
    private IntentExtras() {
    }

    /** The extra under key if it is of class type, else null; null for a null intent. */
    public static <T> T getParcelable(Intent intent, String key, Class<T> type) {
        if (intent == null) {
            return null;
        }
        return IntentCompat.getParcelableExtra(intent, key, type);
    }

    /** Same as {@link #getParcelable(Intent, String, Class)}. */
    public static <T> T getParcelableExtra(Intent intent, String key, Class<T> type) {
        return getParcelable(intent, key, type);
    }
}
