package app.core.ui.screens.menus.settings.debug;

import android.app.Activity;

/**
 * Debug screen action "Throw Exception (3s delay)": after three seconds an exception is thrown on
 * the screen's main thread, to test the crash reporting.
 */
public final class DelayedExceptionThread extends Thread {
    public static final long DELAY_MS = 3000L;

    public final Activity activity;

    public DelayedExceptionThread(Activity activity) {
        super("DelayedExceptionThread");
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(DELAY_MS);
        } catch (InterruptedException e) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                throw new RuntimeException("Debug exception thrown on request (3s delay)");
            }
        });
    }
}
