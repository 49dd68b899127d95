/*
 * Static helpers that build a single-thread executor or scheduled executor from a
 * NamedThreadFactory. The null check fails fast if the platform call returns null.
 */
package concurrent.executors;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class SingleThreadExecutors {
    public static ExecutorService singleThreadExecutor(final NamedThreadFactory namedThreadFactory) {
        // One worker thread runs tasks one at a time in submission order; if it dies from a task
        // failure, a new one is made through the same factory.
        final ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor(namedThreadFactory);
        Intrinsics.checkNotNullExpressionValue(singleThreadExecutor, "newSingleThreadExecutor(...)");
        return singleThreadExecutor;
    }

    public static ScheduledExecutorService singleThreadScheduledExecutor(final NamedThreadFactory namedThreadFactory) {
        // Delayed and periodic tasks share the one thread, so a long-running task delays the next
        // scheduled run.
        final ScheduledExecutorService singleThreadScheduledExecutor = Executors.newSingleThreadScheduledExecutor(namedThreadFactory);
        Intrinsics.checkNotNullExpressionValue(singleThreadScheduledExecutor, "newSingleThreadScheduledExecutor(...)");
        return singleThreadScheduledExecutor;
    }
}
