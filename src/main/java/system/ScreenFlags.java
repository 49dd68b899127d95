package system;

import android.content.Context;
import android.content.Intent;

import app.light.LightManager;

/**
 * Asks the light manager to keep the screen lit for a reason (a flag bit, e.g. 128 while
 * navigating) and releases it again; also sends its local broadcasts.
 */
public final class ScreenFlags {
    private ScreenFlags() {
    }

    /** Adds the reason to keep the screen on. */
    public static void addWindowFlags(Context context, int flag) {
        LightManager.sendPermanentOn(context, flag);
    }

    /** Removes the reason to keep the screen on. */
    public static void clearWindowFlags(Context context, int flag) {
        LightManager.sendPermanentOff(context, flag);
    }

    /** Sends a light manager broadcast (a LightAction intent) within the app. */
    public static void sendBroadcast(Context context, Intent intent) {
        LightManager.broadcast(context, intent);
    }
}
