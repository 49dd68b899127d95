package tiles;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A request for map tiles that can be cancelled; a cancelled request's fetch task is skipped
 * (the dispatcher checks {@link #cancelled} before running it).
 */
public class TileRequest {
    /** Set once the request is cancelled; never cleared. */
    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    /** Marks the request cancelled; returns false if it already was. */
    public boolean cancel() {
        return cancelled.compareAndSet(false, true);
    }

    public boolean isCancelled() {
        return cancelled.get();
    }
}
