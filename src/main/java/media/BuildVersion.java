package media;

import android.os.Build;

/**
 * The Android API level the app runs on.
 */
public final class BuildVersion {
    /** Same as {@link Build.VERSION#SDK_INT}. */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private BuildVersion() {
    }
}
