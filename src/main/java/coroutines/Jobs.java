package coroutines;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

/** Job factories. */
public final class Jobs {
    private Jobs() {
    }

    /** A new active job without a parent, as Kotlin's Job(). */
    public static CompletableJob newJob() {
        return JobKt.Job(null);
    }
}
