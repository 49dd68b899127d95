/*
 * Applies one requested screen-light state to a LightManager when run. The constructor captures
 * the dimmed, lights-on, keep-screen-on and brightness values, so a later run applies that
 * snapshot. run logs an event when the manager's dim state differs from the requested one. It then
 * switches the brightness mode, updates the window flags and brightness, and shows or hides the
 * dim lock view.
 */
package app.light;

import app.analytics3.EventBus;
import text.ActionParser;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.welrira.scribe.model.events.LegacyLogEvent;

import java.util.Locale;

public final class BrightnessUpdater implements Runnable {
    public final LightManager host;
    public final boolean dimmed;
    public final boolean lightsOn;
    public final boolean keepScreenOn;
    public final float brightness;

    public BrightnessUpdater(LightManager host, boolean dimmed, boolean lightsOn, boolean keepScreenOn, float brightness) {
        this.host = host;
        this.dimmed = dimmed;
        this.lightsOn = lightsOn;
        this.keepScreenOn = keepScreenOn;
        this.brightness = brightness;
    }

    @Override
    public final void run() {
        LightManager manager = this.host;
        boolean isDimmed = manager.isDimmed();
        boolean dimmedNow = this.dimmed;
        // The log carries permanentFlags in decimal and binary; for example, flags 5 append "5
        // 101".
        if (isDimmed != dimmedNow) {
            Locale.getDefault();
            boolean isDimmedNow = manager.isDimmed();
            int permanentFlags = manager.permanentFlags;
            String binary = Integer.toBinaryString(permanentFlags);
            LegacyLogEvent event = LightManager.createLogEvent(ActionParser.newBuilder("doSetLight - isDimmed=", dimmedNow, " isDimmed() = ", isDimmedNow, ", ").append(permanentFlags).append(" ").append(binary).toString());
            ((EventBus) manager.eventSink).handleEvent(event);
        }
        if (this.lightsOn) {
            manager.disableAutoBrightness();
        } else {
            manager.restoreBrightnessMode();
        }
        Window window = manager.window;
        if (window != null) {
            // 128 is the platform's keep-screen-on window flag; it is set or cleared to match
            // keepScreenOn.
            if (keepScreenOn) {
                window.addFlags(128);
            } else {
                window.clearFlags(128);
            }
            Window window1 = manager.window;
            WindowManager.LayoutParams attributes = window1.getAttributes();
            // Changing the fetched LayoutParams has no effect until they are passed back through
            // setAttributes.
            attributes.screenBrightness = brightness;
            window1.setAttributes(attributes);
        }
        View dimLockView = manager.dimLockLayout;
        if (dimLockView != null) {
            // The view is VISIBLE (0) while dimmed and GONE (8) otherwise; when window or the view
            // is null, that step is skipped.
            if (dimmedNow) {
                dimLockView.setVisibility(0);
                return;
            }
            dimLockView.setVisibility(8);
        }
    }
}
