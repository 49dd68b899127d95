package common;

import android.os.Process;

/**
 * Wraps a task handed to a background executor. Kind 0 lowers the running thread to background
 * priority before running the task, so queued work does not compete with the UI thread.
 */
public final class ScreenView implements Runnable {
    public final Runnable task;
    public final int kind;

    public ScreenView(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 0) {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        }
        this.task.run();
    }
}
