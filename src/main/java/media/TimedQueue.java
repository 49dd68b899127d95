package media;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * A first-in first-out queue of values stamped with the time they were added (elapsed
 * milliseconds); entries older than a given age can be dropped with {@link #trimOlderThan}.
 */
public final class TimedQueue {
    private final ArrayDeque<Object[]> entries = new ArrayDeque<>();

    /** Adds {@code value} stamped with {@code timeMillis}. */
    public synchronized void add(Object value, long timeMillis) {
        entries.addLast(new Object[] {value, timeMillis});
    }

    /** Drops the entries stamped before {@code nowMillis - maxAgeMillis}. */
    public synchronized void trimOlderThan(long nowMillis, long maxAgeMillis) {
        long limit = nowMillis - maxAgeMillis;
        while (!entries.isEmpty() && (Long) entries.peekFirst()[1] < limit) {
            entries.removeFirst();
        }
    }

    /** The queued values, oldest first. */
    public synchronized List<Object> values() {
        ArrayList<Object> out = new ArrayList<>(entries.size());
        for (Object[] entry : entries) {
            out.add(entry[0]);
        }
        return out;
    }

    public synchronized int size() {
        return entries.size();
    }

    public synchronized void clear() {
        entries.clear();
    }
}
