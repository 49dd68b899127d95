package screens;

import android.os.Handler;
import android.os.Looper;

import androidx.car.app.Screen;

/**
 * Holds a car-app screen for work that runs off the main thread (timers): the car library's
 * screen calls must run on the main thread, so such work posts a screenactions.HostAction to
 * {@link #handler}. DelayedTask kind 4 is a timer that asks for a fresh template this way.
 */
public final class CarScreenHost {
    /** Handler of the main thread, where the screen is touched. */
    public final Handler handler;
    /** The hosted screen. */
    public final Screen screen;

    public CarScreenHost(Screen screen) {
        this(screen, new Handler(Looper.getMainLooper()));
    }

    public CarScreenHost(Screen screen, Handler handler) {
        this.screen = screen;
        this.handler = handler;
    }

    /** Asks the car host for a new template of the screen (main thread only). */
    public void refresh() {
        screen.invalidate();
    }

    /** Pops the screen off the screen stack (main thread only). */
    public void close() {
        screen.finish();
    }
}
