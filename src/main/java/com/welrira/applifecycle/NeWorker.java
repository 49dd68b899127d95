package com.welrira.applifecycle;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Base of the app's background workers. The work runs in {@link #downloadBackgroundVideo()};
 * when the system stops the work before it finished, {@link #clearUnfinishedSpans()} removes
 * what the interrupted run left half done. A worker may instead override doWork itself.
 */
public abstract class NeWorker extends Worker {

    public NeWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        return downloadBackgroundVideo();
    }

    @Override
    public void onStopped() {
        super.onStopped();
        clearUnfinishedSpans();
    }

    /** The worker's job; a worker that does not override it has nothing to do and fails. */
    public Result downloadBackgroundVideo() {
        return Result.failure();
    }

    /** Cleans up after a run that was stopped; nothing by default. */
    public void clearUnfinishedSpans() {
    }
}
