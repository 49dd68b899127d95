package intents;

import android.content.Intent;
import android.os.Parcelable;

import androidx.core.content.IntentCompat;

import java.io.Serializable;

/** Reads a typed extra of an intent (Parcelable or Serializable) the way every Android version accepts. */
public final class ExtrasReader {
    private ExtrasReader() {
    }

    /** The extra under key if it is of class type, else null; null for a null intent. */
    @SuppressWarnings("unchecked")
    public static <T> T getExtra(Intent intent, String key, Class<T> type) {
        if (intent == null || key == null) {
            return null;
        }
        if (Parcelable.class.isAssignableFrom(type)) {
            return IntentCompat.getParcelableExtra(intent, key, type);
        }
        if (Serializable.class.isAssignableFrom(type)) {
            return (T) IntentCompat.getSerializableExtra(intent, key, (Class) type);
        }
        return null;
    }
}
