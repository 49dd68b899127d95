package app.dispatch;

import android.widget.ProgressBar;
import android.widget.TextView;

import app.about.CountdownDialogFragment;

/**
 * One-second tick of a CountdownDialogFragment. Each run counts one more elapsed second, shows it
 * in the text and progress bar, and schedules the next run on the dialog's handler until the
 * dialog's maximum is reached. The dialog stops it with Handler.removeCallbacks.
 */
public final class CountdownTask implements Runnable {
    /** Delay between two ticks, in milliseconds. */
    public static final long TICK_MILLIS = 1000L;

    public final CountdownDialogFragment dialog;
    public final TextView textView;
    public final ProgressBar progressBar;
    public final int kind;

    public CountdownTask(CountdownDialogFragment dialog, TextView textView, ProgressBar progressBar, int kind) {
        this.dialog = dialog;
        this.textView = textView;
        this.progressBar = progressBar;
        this.kind = kind;
    }

    @Override
    public void run() {
        CountdownDialogFragment dialog = this.dialog;
        int elapsed = dialog.getElapsedTicks() + 1;
        dialog.setElapsedTicks(elapsed);
        dialog.updateProgress(textView, elapsed, progressBar);
        // The last tick leaves the bar full; the host hears the result through the dialog's
        // buttons or its cancel.
        if (elapsed < dialog.getMaxSeconds() && dialog.getHandler() != null) {
            dialog.getHandler().postDelayed(this, TICK_MILLIS);
        }
    }
}
