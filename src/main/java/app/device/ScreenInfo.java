package app.device;

import android.content.Context;
import android.content.res.Configuration;

/** Facts about the device's screen that the layouts choose by. */
public final class ScreenInfo {
    /** Smallest screen width, in dp, from which the device counts as a tablet. */
    public static final int TABLET_MIN_WIDTH_DP = 600;

    private ScreenInfo() {
    }

    /**
     * Whether the device is a tablet: its smallest screen width is at least
     * {@link #TABLET_MIN_WIDTH_DP} dp. {@code configuration} is read when given, else the
     * context's current configuration.
     */
    public static boolean isTablet(Context context, Configuration configuration) {
        Configuration config = configuration != null ? configuration : context.getResources().getConfiguration();
        return config.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP;
    }
}
