package maps;

import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatDelegate;

import mapview.MapStyle;

/**
 * Hands out the style the main map should use (a Koin singleton): the night style while the
 * application runs in night mode, else the day style.
 */
public final class MapStyleProvider {

    /**
     * Follows AppCompat's process-wide night mode (set by NightModeTask); when that follows the
     * system or is unset, the system configuration's UI mode decides.
     */
    public MapStyle get() {
        int mode = AppCompatDelegate.getDefaultNightMode();
        if (mode == AppCompatDelegate.MODE_NIGHT_YES) {
            return MapStyle.NIGHT;
        }
        if (mode == AppCompatDelegate.MODE_NIGHT_NO) {
            return MapStyle.DAY;
        }
        int uiMode = Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return MapStyle.forNightMode(uiMode == Configuration.UI_MODE_NIGHT_YES);
    }
}
