package worker;

import android.content.Context;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Base of the workers that refresh the widget's route cache. A worker keeps the context it works
 * in and the task it currently runs, and is told through {@link #onDone} when its work is over,
 * with whether the work should be run again later.
 */
public abstract class BaseCacheWorker {
    public final Context context;

    /** The refresh task currently running, or null. */
    public final AtomicReference<Future<?>> currentTask = new AtomicReference<>();

    public BaseCacheWorker(Context context) {
        this.context = context;
    }

    /** Cancels the current task, with interruption; a cancellation raised meanwhile is ignored. */
    public void cancel() {
        try {
            Future<?> future = currentTask.get();
            if (future != null) {
                future.cancel(true);
            }
        } catch (CancellationException ignore) {
        }
    }

    /** Called when the work has finished; reschedule asks for it to be run again later. */
    public abstract void onDone(boolean reschedule);
}
