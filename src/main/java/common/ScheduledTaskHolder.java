package common;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

/** A scheduler and the periodic task it currently runs (null when none is scheduled). */
public final class ScheduledTaskHolder {
    public final ScheduledExecutorService executor;
    public volatile ScheduledFuture<?> future;

    public ScheduledTaskHolder(ScheduledExecutorService executor) {
        this.executor = executor;
    }
}
