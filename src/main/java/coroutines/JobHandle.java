package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/** Access to the coroutine Job element of a coroutine context. */
public final class JobHandle {
    /** The context key under which a coroutine context holds its Job. */
    public static final CoroutineContext.Key<Job> KEY = Job.Key;

    private JobHandle() {
    }
}
