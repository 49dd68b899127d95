package app.continuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.List;

/**
 * Stand-in for the last step of Firebase Remote Config's ensureInitialized (firebase-config is not
 * available to this build): once all the start-up tasks have settled, answers the result of the
 * info task.
 */
public final class TaskResultContinuation implements Continuation<List<Task<?>>, Object> {
    public final Task<?> resultTask;
    public final int kind;

    public TaskResultContinuation(Task<?> resultTask, int kind) {
        this.resultTask = resultTask;
        this.kind = kind;
    }

    @Override
    public Object then(Task<List<Task<?>>> completed) {
        return resultTask.getResult();
    }
}
