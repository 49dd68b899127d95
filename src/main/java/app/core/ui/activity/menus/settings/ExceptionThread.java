package app.core.ui.activity.menus.settings;

import android.app.Activity;

/**
 * The "Throw a test exception" entry (shown when the THROW_EXCEPTION feature is on): throws an
 * exception on the screen's main thread, to test the crash reporting.
 */
public final class ExceptionThread extends Thread {
    public final Activity activity;

    public ExceptionThread(Activity activity) {
        super("ExceptionThread");
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> {
            throw new RuntimeException("Test exception thrown from the account menu");
        });
    }
}
