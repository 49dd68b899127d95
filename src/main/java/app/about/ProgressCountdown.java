package app.about;

import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.dispatch4.SpeedLimitJob;
import app.settings.handlers.ArgsCallback;

/**
 * A countdown of {@link #total} seconds shown in a text view ("4s") and a progress bar, as the
 * countdown dialog shows it. Its tick is {@link SpeedLimitJob} kind 3: each run counts one second,
 * updates the views and re-posts itself on {@link #handler} after a second; at {@link #total} it
 * finishes and tells {@link #callback} code 11 with argument 0.
 */
public class ProgressCountdown {
    /** Seconds counted so far. */
    public int elapsed;
    /** Seconds the countdown runs; must not be 0 (the progress divides by it). */
    public final int total;
    /** Told when the countdown ran out; may be null. */
    public ArgsCallback callback;
    public Handler handler;
    /** The pending tick, while the countdown runs. */
    public SpeedLimitJob tickTask;

    public ProgressCountdown(int total, ArgsCallback callback) {
        this.total = total;
        this.callback = callback;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /** Shows the current second in the views and starts ticking. */
    public void start(TextView textView, ProgressBar progressBar) {
        updateProgress(textView, this.elapsed, progressBar);
        this.tickTask = new SpeedLimitJob(this, textView, progressBar, 3);
        this.handler.postDelayed(this.tickTask, 1000L);
    }

    /**
     * Shows {@code seconds} as "Ns" and fills the bar to the share of the countdown gone, e.g. 4 of
     * 10 seconds gives 40.
     */
    public void updateProgress(TextView textView, int seconds, ProgressBar progressBar) {
        textView.setText(seconds + "s");
        progressBar.setProgress(100 - (this.total - seconds) * 100 / this.total);
    }

    /** Stops the countdown: a pending tick is removed. */
    public void finish() {
        if (this.handler != null && this.tickTask != null) {
            this.handler.removeCallbacks(this.tickTask);
        }
    }
}
