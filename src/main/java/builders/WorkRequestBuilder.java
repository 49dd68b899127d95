package builders;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Builds a one-time WorkManager request for a worker class. Callers set the work's initial delay
 * and input straight on {@link #spec}; {@link #build()} hands them to WorkManager's own builder.
 */
public final class WorkRequestBuilder {
    public final Class<? extends ListenableWorker> workerClass;
    /** The work's description (a WorkSpec): initialDelay in milliseconds and input are read. */
    public final Object spec;

    public WorkRequestBuilder(Class<? extends ListenableWorker> workerClass) {
        this.workerClass = workerClass;
        this.spec = new WorkSpec(UUID.randomUUID().toString(), workerClass.getName());
    }

    public final WorkRequest build() {
        WorkSpec workSpec = (WorkSpec) spec;
        return new OneTimeWorkRequest.Builder(workerClass)
                .setInitialDelay(workSpec.initialDelay, TimeUnit.MILLISECONDS)
                .setInputData(workSpec.input)
                .build();
    }
}
