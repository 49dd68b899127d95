/*
 * Wraps a four-thread fixed pool, whose threads come from the named factory helper, and forwards
 * every ExecutorService call to it unchanged. close gives AutoCloseable behaviour, so the wrapper
 * works in try-with-resources. It returns at once if the pool is already terminated. Otherwise it
 * shuts the pool down and blocks until queued and running tasks finish. The first interrupt during
 * that wait becomes shutdownNow, and the interrupt flag is restored before close returns.
 */
package concurrent.executors;

import kotlin.jvm.internal.Intrinsics;

import app.sms.ThemeUtils;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FixedPoolExecutorService implements ExecutorService, AutoCloseable {
    public final ExecutorService delegate;

    public FixedPoolExecutorService() {
        super();
        // At most four tasks run at once; newFixedThreadPool queues the rest in an unbounded
        // queue, so submissions never block or get rejected before shutdown.
        final ExecutorService executorService = Executors.newFixedThreadPool(4, ThemeUtils.createPoolWithDefaults(NamedThreadFactory.helper, "PolygonalChainBoundingVolumeHierarchy", 6));
        Intrinsics.checkNotNullParameter(executorService, "executorService");
        this.delegate = executorService;
    }

    @Override
    public final boolean awaitTermination(final long n, final TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(n, timeUnit);
    }

    @Override
    public final void close() {
        // Leaves the shared common ForkJoinPool untouched, the same check ExecutorService.close
        // makes.
        if ((Object)this == ForkJoinPool.commonPool()) {
            return;
        }
        boolean terminated = this.isTerminated();
        if (terminated) {
            return;
        }
        // shutdown refuses new work but lets queued and running tasks complete, so close waits for
        // them.
        this.shutdown();
        boolean interrupted = false;
        // Waits for termination; the first interrupt forces an immediate shutdown.
        while (!terminated) {
            try {
                // The one-day timeout only bounds each wait; the loop repeats until termination,
                // so close has no overall time limit.
                terminated = this.awaitTermination(1L, TimeUnit.DAYS);
            }
            catch (InterruptedException ex) {
                // Only the first interrupt escalates to shutdownNow, which interrupts workers and
                // drops queued tasks; later interrupts just keep waiting.
                if (!interrupted) {
                    this.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            // The interrupt caught in the loop is re-asserted so the caller still sees that it was
            // interrupted.
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public final void execute(final Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override
    public final List invokeAll(final Collection collection) throws InterruptedException {
        return this.delegate.invokeAll(collection);
    }

    @Override
    public final Object invokeAny(final Collection collection) throws InterruptedException, ExecutionException {
        return this.delegate.invokeAny(collection);
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public final List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override
    public final Future submit(final Runnable runnable) {
        return this.delegate.submit(runnable);
    }

    @Override
    public final List invokeAll(final Collection collection, final long n, final TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.invokeAll(collection, n, timeUnit);
    }

    @Override
    public final Object invokeAny(final Collection collection, final long n, final TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.invokeAny(collection, n, timeUnit);
    }

    @Override
    public final Future submit(final Runnable runnable, final Object o) {
        return this.delegate.submit(runnable, o);
    }

    @Override
    public final Future submit(final Callable callable) {
        return this.delegate.submit(callable);
    }
}
