package app.light;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * One light change on the bound screen's window, run on the main looper: keeps the screen on or
 * lets it turn off, sets the window brightness (or hands it back to the system) and shows the dim
 * lock overlay while the screen is dimmed, so the first touch only wakes the light.
 */
public final class LightApply implements Runnable {
    public final LightManager lightManager;
    public final boolean dimmed;
    public final boolean overrideBrightness;
    public final boolean enabled;
    public final float brightness;

    public LightApply(LightManager lightManager, boolean dimmed, boolean overrideBrightness, boolean enabled, float brightness) {
        this.lightManager = lightManager;
        this.dimmed = dimmed;
        this.overrideBrightness = overrideBrightness;
        this.enabled = enabled;
        this.brightness = brightness;
    }

    @Override
    public final void run() {
        Window window = this.lightManager.window;
        // Without a bound screen there is no window to light.
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.screenBrightness = this.overrideBrightness
                ? this.brightness
                : WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        window.setAttributes(attributes);
        if (this.enabled) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        View dimLock = this.lightManager.dimLockLayout;
        if (dimLock != null) {
            dimLock.setVisibility(this.dimmed ? View.VISIBLE : View.GONE);
        }
    }
}
