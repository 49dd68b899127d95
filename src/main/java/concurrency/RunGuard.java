package concurrency;

import java.util.concurrent.Semaphore;

/** Lets a bounded number of tasks run at once; a finished task releases its permit. */
public class RunGuard {
    private final Semaphore permits;

    public RunGuard(int maxConcurrent) {
        this.permits = new Semaphore(maxConcurrent);
    }

    public void acquire() throws InterruptedException {
        permits.acquire();
    }

    public void release() {
        permits.release();
    }
}
