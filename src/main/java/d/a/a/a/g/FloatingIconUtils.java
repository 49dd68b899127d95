package d.a.a.a.g;

import com.welrira.common.objects.FloatingIconMode;

/** Helpers for the floating icon setting. */
public final class FloatingIconUtils {
    private FloatingIconUtils() {
    }

    /**
     * Whether a FLOATING_ICON_MODE value shows the icon: a FloatingIconMode ordinal does, the value
     * past the last mode means "off" (as BaseSettingsActivity reads it).
     */
    public static boolean isEnabled(int mode) {
        return mode >= 0 && mode < FloatingIconMode.values().length;
    }
}
