package app.threads;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the threads of a single-thread worker, such as the audio player's: plain non-daemon threads
 * named after the worker's kind, so a thread dump shows which worker a thread belongs to.
 */
public final class WorkerThreadFactory implements ThreadFactory {
    private final int kind;

    public WorkerThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "worker-" + kind);
    }
}
