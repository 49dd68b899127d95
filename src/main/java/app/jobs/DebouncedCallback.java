package app.jobs;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * A {@link ResultCallback} that runs its action on the main thread once results stop arriving
 * for the given number of seconds, so a burst of finished requests refreshes a list only once.
 */
public final class DebouncedCallback implements ResultCallback {
    public final Function0<?> action;
    public final long delayMillis;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable fire;

    public DebouncedCallback(Function0<?> action, int delaySeconds) {
        this.action = action;
        this.delayMillis = delaySeconds * 1000L;
        this.fire = action::invoke;
    }

    /** Restarts the wait; the action runs when no further result comes within the delay. */
    @Override
    public void onResult() {
        handler.removeCallbacks(fire);
        handler.postDelayed(fire, delayMillis);
    }
}
