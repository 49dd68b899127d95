package dispatch;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import config.ConfigSource;

import java.util.List;

/**
 * The activation step of the remote config start-up chain, run once the fetched and the activated
 * values have both loaded: fetched values that differ from those in effect become the values in
 * effect. Answers whether anything was activated. {@code kind} 2 is the activation at start-up.
 */
public final class WhenAllContinuation implements Continuation<List<Task<?>>, Task<Boolean>> {
    public final ConfigSource source;
    public final Task<?> fetchedTask;
    public final Task<?> activatedTask;
    public final int kind;

    public WhenAllContinuation(ConfigSource source, Task<?> fetchedTask, Task<?> activatedTask, int kind) {
        this.source = source;
        this.fetchedTask = fetchedTask;
        this.activatedTask = activatedTask;
        this.kind = kind;
    }

    @Override
    public Task<Boolean> then(Task<List<Task<?>>> all) {
        if (!fetchedTask.isSuccessful() || fetchedTask.getResult() == null) {
            return Tasks.forResult(false);
        }
        Object fetched = fetchedTask.getResult();
        Object activated = activatedTask.isSuccessful() ? activatedTask.getResult() : null;
        if (fetched.equals(activated)) {
            return Tasks.forResult(false);
        }
        return source.activatedCache.put(fetched).continueWith(put -> put.isSuccessful());
    }
}
