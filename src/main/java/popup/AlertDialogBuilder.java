package popup;

import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

/**
 * A list shown in a popup window: the window, the main-thread handler and the pending task
 * ({@link NavigationSegment}) that lets the list grow over the keyboard. Once the user starts
 * scrolling the list by touch (app.ui.dialog.ListScrollListener), the task is taken off the
 * handler and run at once, as the platform's list popups do.
 */
public final class AlertDialogBuilder {
    public final PopupWindow popup;
    public final Handler handler;
    public final NavigationSegment clearTask;

    public AlertDialogBuilder(PopupWindow popup) {
        this.popup = popup;
        this.handler = new Handler(Looper.getMainLooper());
        this.clearTask = new NavigationSegment(this);
    }

    /** Schedules the task, for example after the list's content changed. */
    public final void scheduleClear(long delayMillis) {
        handler.removeCallbacks(clearTask);
        handler.postDelayed(clearTask, delayMillis);
    }
}
