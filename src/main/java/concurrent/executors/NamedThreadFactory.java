package concurrent.executors;

import kotlin.jvm.internal.Intrinsics;

import callbacks.ClearCallback;

import app.sms.ThemeUtils;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Builds pool threads with a fixed priority, optional numbered names and an optional handler that
 * rethrows on the main thread.
 */
public final class NamedThreadFactory implements ThreadFactory {
    /**
     * Shared by every factory, so switching it changes naming for all pools on their next new
     * thread.
     */
    public static final AtomicReference nameThreads;
    /** The platform's default thread factory, the base the named factories build on. */
    public static final ThreadFactory DEFAULT = Executors.defaultThreadFactory();
    public final ThreadFactory delegate;
    public final boolean installHandler;
    public final String poolName;
    public final int priority;
    /**
     * Counts only named threads, because it is incremented only while naming is on.
     */
    public final AtomicInteger threadCount;
    public static final ThemeUtils helper;
    /** The thread-pool helpers' companion (ThemeUtils.Companion), under the name tile code reads it by. */
    public static final app.sms.ThemeUtils.Companion Companion = app.sms.ThemeUtils.Companion;

    public NamedThreadFactory(final String poolName, final int priority, final boolean installHandler) {
        super();
        Intrinsics.checkNotNullParameter(poolName, "poolName");
        this.poolName = poolName;
        this.priority = priority;
        this.installHandler = installHandler;
        this.threadCount = new AtomicInteger();
        final ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
        Intrinsics.checkNotNullExpressionValue(defaultThreadFactory, "defaultThreadFactory(...)");
        this.delegate = defaultThreadFactory;
        // The range 1 to 10 matches Thread.MIN_PRIORITY through Thread.MAX_PRIORITY; checking it
        // here makes a bad value fail at construction instead of at the first setPriority call.
        if (priority > 10 || priority < 1) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        // The task is wrapped before it reaches the delegate, so the delegate's thread runs the
        // wrapper, not the raw runnable.
        final ClearCallback clearCallback = new ClearCallback(runnable, 6);
        final Thread newThread;
        final Thread thread = newThread = delegate.newThread(clearCallback);
        if ((boolean)NamedThreadFactory.nameThreads.get()) {
            final int incrementAndGet = threadCount.incrementAndGet();
            final StringBuilder sb = new StringBuilder();
            sb.append(poolName);
            sb.append("-thread-");
            sb.append(incrementAndGet);
            // For example, the third named thread from pool "io" becomes "io-thread-3".
            thread.setName(sb.toString());
        }
        thread.setPriority(priority);
        if (installHandler) {
            thread.setUncaughtExceptionHandler((Thread.UncaughtExceptionHandler)new UncaughtRethrowHandler());
        }
        return newThread;
    }

    static {
        helper = new ThemeUtils();
        nameThreads = new AtomicReference(Boolean.FALSE);
    }

    /**
     * A factory for a named pool of the given thread priority, without the main-thread crash
     * handler. The first argument is the caller's shared executor defaults; threads come from the
     * platform default factory either way.
     */
    public static NamedThreadFactory named(Object defaults, String poolName, int priority) {
        return new NamedThreadFactory(poolName, priority, false);
    }

    /** Same as the constructor: a factory for the named pool (installHandler adds the main-thread crash handler). */
    public static NamedThreadFactory create(String poolName, int priority, boolean installHandler) {
        return new NamedThreadFactory(poolName, priority, installHandler);
    }
}
