/*
 * Wraps a Guava ListenableFutureTask built from a Callable, so callers can hand the object to an
 * executor as a Runnable and also treat it as a ListenableFuture. Calling run executes the
 * callable on the calling thread. The get, cancel and listener calls all observe that same inner
 * task.
 */
package app.tiles;

import com.google.common.util.concurrent.ListenableFuture;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Runnable future that forwards every call to a Guava ListenableFutureTask, adding listener support.
 */
public class ListenableFutureTask implements ListenableFuture, Runnable {
    public final com.google.common.util.concurrent.ListenableFutureTask future;

    public ListenableFutureTask(Callable callback) {
        // create only builds the task and does not run it; nothing executes until someone calls
        // run.
        com.google.common.util.concurrent.ListenableFutureTask future2 = com.google.common.util.concurrent.ListenableFutureTask.create(callback);
        this.future = future2;
    }

    @Override
    public final void addListener(Runnable block, Executor executor) {
        // Only the executor is checked for null here; the block is passed on as given.
        Intrinsics.checkNotNullParameter(executor, "executor");
        this.future.addListener(block, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // If the task has not finished, it ends cancelled and its listeners run; passing true also
        // interrupts a thread that is inside run.
        return future.cancel(mayInterruptIfRunning);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return future.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        return future.get(timeout, timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        return future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return future.isDone();
    }

    @Override
    public final void run() {
        future.run();
    }
}
