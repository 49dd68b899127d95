package app.map3;

import android.content.Context;

import app.light.LightManager;

/**
 * Keeps the screen on while the map screen lives. It asks the light manager for a permanent-on
 * flag, so the manager's own dimming does not clear it again.
 */
public final class ScreenOnController {
    /** The permanent-on bit of the map screen, the same bit the map view screen keeps awake with. */
    public static final int MAP_SCREEN_FLAG = 2;

    public final void setKeepScreenOn(Context context, boolean keepOn) {
        if (keepOn) {
            LightManager.sendPermanentOn(context, MAP_SCREEN_FLAG);
        } else {
            LightManager.sendPermanentOff(context, MAP_SCREEN_FLAG);
        }
    }
}
