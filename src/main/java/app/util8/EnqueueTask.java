package app.util8;

import androidx.work.ExistingWorkPolicy;
import androidx.work.Operation;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * A batch of work requests to enqueue on a {@link WorkManagerImpl}: unnamed (each request on its
 * own), or as unique work {@code name} under the given policy (the ExistingWorkPolicy ordinal:
 * 0 replace, 1 keep, 2 append, 3 append or replace; unique work takes one-time requests only).
 */
public final class EnqueueTask {
    public final WorkManagerImpl workManager;
    public final String name;
    public final int policy;
    public final List<? extends WorkRequest> requests;

    public EnqueueTask(WorkManagerImpl workManager, String name, int policy, List<? extends WorkRequest> requests) {
        this.workManager = workManager;
        this.name = name;
        this.policy = policy;
        this.requests = requests;
    }

    /** Hands the requests to WorkManager. */
    public Operation enqueue() {
        if (name == null) {
            return workManager.workManager.enqueue(requests);
        }
        List<OneTimeWorkRequest> oneTime = new ArrayList<>();
        for (WorkRequest request : requests) {
            if (!(request instanceof OneTimeWorkRequest)) {
                throw new IllegalArgumentException("Unique work takes one-time requests only: " + request);
            }
            oneTime.add((OneTimeWorkRequest) request);
        }
        ExistingWorkPolicy[] policies = ExistingWorkPolicy.values();
        ExistingWorkPolicy existing = policy >= 0 && policy < policies.length ? policies[policy] : ExistingWorkPolicy.KEEP;
        return workManager.workManager.enqueueUniqueWork(name, existing, oneTime);
    }
}
