package dim;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.light.LightManager;

/**
 * The map screen's calls to the backlight manager ({@link LightManager}), which dims the screen
 * after a while without user activity. All of them go out as local broadcasts.
 */
public final class DimController {
    private DimController() {
    }

    /** Sends a light command intent (such as LightAction.DIM_ENABLE) to the backlight manager. */
    public static void send(Context context, Intent intent) {
        LightManager.broadcast(context, intent);
    }

    /** Keeps the backlight fully on for the given reason flag. */
    public static void keepAwake(Context context, int flag) {
        LightManager.sendPermanentOn(context, flag);
    }

    /**
     * The user did something on a screen of the given reason flag: the dimming timer starts
     * again.
     */
    public static void refresh(Context context, int flag) {
        LightManager.sendEvent(context);
    }

    /** The screen gained or lost the window focus; counts as user activity. */
    public static void onFocusChanged(Activity activity) {
        LightManager.sendEvent(activity);
    }
}
