/*
 * Holds one unit of work's identity and mutable status: the id and worker class name are fixed,
 * while state and generation can be reassigned after construction.
 */
package work.model;

import androidx.work.WorkInfo;

/** One unit of scheduled work: its id, generation, worker class and current state. */
public class WorkSpec {
    public final String id;
    public WorkInfo.State state;
    public final String workerClassName;
    public int generation;

    public WorkSpec(String id, String workerClassName) {
        // New work starts ENQUEUED at generation 0.
        this(id, WorkInfo.State.ENQUEUED, workerClassName, 0);
    }

    public WorkSpec(String id, WorkInfo.State state, String workerClassName, int generation) {
        this.id = id;
        this.state = state;
        this.workerClassName = workerClassName;
        this.generation = generation;
    }

    public boolean isFinished() {
        return state.isFinished();
    }
}
