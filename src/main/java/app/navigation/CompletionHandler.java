package app.navigation;

import app.cache.CacheRefresher;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Runs when a task chain completes. Kind 7: the realtime stream of a CacheRefresher ended; the
 * connection is marked ended and, when the stream failed, a retry is scheduled.
 */
public class CompletionHandler implements Continuation {
    public final int kind;
    public final Object owner;
    public final Task task;

    public CompletionHandler(int kind, Object owner, Task task) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
    }

    @Override
    public Object then(Task completed) {
        if (kind == 7) {
            CacheRefresher refresher = (CacheRefresher) owner;
            refresher.onConnectionEnded();
            if (!task.isSuccessful()) {
                refresher.retryLater();
            }
        }
        return null;
    }
}
