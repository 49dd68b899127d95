package clock;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Offset between the server's clock and the local one, learnt from the authorize reply
 * (server time minus local time when the request was sent). Writers set {@link #offset} and call
 * notifyAll on this object; {@link #awaitOffset} waits for that.
 */
public final class ServerClock {
    /** Milliseconds to add to the local clock; Long.MIN_VALUE until the first reply. */
    public final AtomicLong offset = new AtomicLong(Long.MIN_VALUE);

    public boolean isKnown() {
        return offset.get() != Long.MIN_VALUE;
    }

    /** The server's current time, or the local time while the offset is unknown. */
    public long now() {
        long o = offset.get();
        return System.currentTimeMillis() + (o == Long.MIN_VALUE ? 0L : o);
    }

    /** Waits up to timeoutMillis for the offset; returns whether it is known. */
    public synchronized boolean awaitOffset(long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!isKnown()) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) {
                break;
            }
            wait(left);
        }
        return isKnown();
    }
}
