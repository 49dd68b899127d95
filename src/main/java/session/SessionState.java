package session;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * App-wide state of the background job session: whether no job is running. The job executor
 * reports false when it starts a job and true when a job has finished or failed.
 */
public final class SessionState {
    public static final SessionState INSTANCE = new SessionState();

    /** True while no job is running. */
    public static final MutableStateFlow<Boolean> jobsIdle = StateFlowKt.MutableStateFlow(Boolean.TRUE);

    private SessionState() {
    }

    /** Records whether the job executor is idle (true) or running a job (false). */
    public static void notifyJobState(boolean idle) {
        jobsIdle.setValue(idle);
    }
}
