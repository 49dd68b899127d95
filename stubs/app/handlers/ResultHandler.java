package app.handlers;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for the continuation of Firebase Remote Config's setDefaultsAsync (firebase-config is
 * not available to this build): once the defaults are stored, answers a finished task with no
 * result.
 */
public final class ResultHandler implements SuccessContinuation<Object, Void> {
    public final int kind;

    public ResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Task<Void> then(Object stored) {
        return Tasks.forResult(null);
    }
}
