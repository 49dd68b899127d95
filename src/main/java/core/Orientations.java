package core;

import android.content.res.Configuration;

import com.welrira.scribe.model.ScreenOrientation;

/**
 * Maps the orientation of a Configuration to the orientation recorded in lifecycle log events.
 */
public final class Orientations {
    private Orientations() {
    }

    /**
     * ORIENTATION_PORTRAIT and ORIENTATION_LANDSCAPE map to their own values; any other value,
     * such as ORIENTATION_UNDEFINED, gives UNKNOWN.
     */
    public static ScreenOrientation fromConfiguration(int orientation) {
        switch (orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                return ScreenOrientation.PORTRAIT;
            case Configuration.ORIENTATION_LANDSCAPE:
                return ScreenOrientation.LANDSCAPE;
            default:
                return ScreenOrientation.UNKNOWN;
        }
    }
}
