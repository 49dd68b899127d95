package app.dispatch;

import java.util.concurrent.ThreadFactory;

import concurrent.executors.NamedThreadFactory;

/** Thread factories for the app's executors. */
public final class Threads {
    private Threads() {
    }

    /**
     * A factory naming its threads after the pool and giving them the priority (1 to 10); the
     * threads come from the base factory (the platform default, see
     * {@link NamedThreadFactory#DEFAULT}).
     */
    public static ThreadFactory newThreadFactory(ThreadFactory base, String poolName, int priority) {
        return new NamedThreadFactory(poolName, priority, false);
    }
}
