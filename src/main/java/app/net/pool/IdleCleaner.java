package app.net.pool;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.CopyOnWriteArrayList;

/** The scheduled clean-up runs of a connection pool; cancelAll stops them once the pool is empty. */
public class IdleCleaner {
    public final CopyOnWriteArrayList<ScheduledFuture<?>> scheduled = new CopyOnWriteArrayList<>();

    public void cancelAll() {
        for (ScheduledFuture<?> future : scheduled) {
            future.cancel(false);
        }
        scheduled.clear();
    }
}
