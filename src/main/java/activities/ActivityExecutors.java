package activities;

import concurrent.executors.MainThreadExecutor;

/** Executors the screens share. */
public final class ActivityExecutors {
    private ActivityExecutors() {
    }

    /** Runs work on the main thread: the app's main-thread executor ({@link app.permission.DntHelper#DNT_SCOPE}). */
    public static final MainThreadExecutor mainExecutor = app.permission.DntHelper.DNT_SCOPE;
}
