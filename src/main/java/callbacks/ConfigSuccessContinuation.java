package callbacks;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Ends a successful remote config step with no result (the fetched values are already stored);
 * {@code kind} 5 follows the fetch.
 */
public final class ConfigSuccessContinuation implements SuccessContinuation<Object, Void> {
    public final int kind;

    public ConfigSuccessContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public Task<Void> then(Object result) {
        return Tasks.forResult(null);
    }
}
