package app.map;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Follows the ui mode (day/night flags) of the map controller's configuration. {@link #update()}
 * re-reads it; the map state handler calls it before comparing the mode with the one it stored.
 */
public final class UiModeWatcher {
    private final MapActivityController controller;
    /** The configuration's ui mode at the last update; null before the first or without a context. */
    public Integer uiMode;

    public UiModeWatcher(MapActivityController controller) {
        this.controller = controller;
    }

    /** Re-reads the ui mode; returns whether it changed since the last update. */
    public boolean update() {
        Context context = controller.context;
        Integer mode = null;
        if (context != null) {
            Configuration configuration = context.getResources().getConfiguration();
            mode = configuration.uiMode;
        }
        boolean changed = mode == null ? uiMode != null : !mode.equals(uiMode);
        uiMode = mode;
        return changed;
    }

    /** Whether the last read ui mode is night. */
    public boolean isNight() {
        return uiMode != null && (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
