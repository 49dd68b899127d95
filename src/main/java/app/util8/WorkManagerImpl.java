package app.util8;

import android.content.Context;

import androidx.work.WorkManager;

import jvm.typemapping.WorkEnqueuer;

/**
 * The app's work scheduler: {@link WorkEnqueuer#enqueue} over the app's androidx
 * {@link WorkManager} (which must be initialised, as the app's startup does).
 */
public class WorkManagerImpl extends WorkEnqueuer {
    public final WorkManager workManager;

    public WorkManagerImpl(WorkManager workManager) {
        this.workManager = workManager;
    }

    /** The scheduler over the process's WorkManager. */
    public static WorkManagerImpl getInstance(Context context) {
        return new WorkManagerImpl(WorkManager.getInstance(context));
    }
}
