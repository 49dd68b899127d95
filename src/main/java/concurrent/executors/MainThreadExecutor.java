package concurrent.executors;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;

import app.dispatch2.LatchedTask;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Sends tasks to the Android main looper.
 */
public final class MainThreadExecutor implements Executor {
    public final Handler handler;

    public MainThreadExecutor() {
        super();
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Blocks the calling thread until the task has run on the main thread. Calling it from the
     * main thread deadlocks, since the task can only run after await returns.
     */
    public final void executeAndWait(final Runnable runnable) {
        try {
            final CountDownLatch countDownLatch = new CountDownLatch(1);
            final AtomicReference atomicReference = new AtomicReference();
            this.execute(new LatchedTask(runnable, atomicReference, countDownLatch, 8));
            countDownLatch.await();
            final Exception ex = (Exception)atomicReference.get();
            if (ex != null) {
                // A failure recorded by the task is rethrown to the caller.
                throw ex;
            }
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final void executeImmediately(final Runnable runnable) {
        // Already on the main thread: runs inline, skipping the queue and its ordering.
        if (Intrinsics.areEqual(Thread.currentThread(), Looper.getMainLooper().getThread())) {
            runnable.run();
        }
        else {
            this.execute(runnable);
        }
    }

    @Override
    public final void execute(final Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        this.handler.post(runnable);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Queues the task on the main thread (after what is already queued); false if the queue is gone. */
    public final boolean post(final Runnable runnable) {
        return this.handler.post(runnable);
    }

    /** Queues the task on the main thread, after what is already queued (same as execute). */
    public final void submit(final Runnable runnable) {
        execute(runnable);
    }
}
