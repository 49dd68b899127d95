package media;

import java.util.TreeMap;

/**
 * Values that take effect from a presentation timestamp on (stream offsets, frame sizes).
 * {@link #get} hands out the value in effect at a timestamp and drops the older entries, so each
 * value is handed out once, when the stream reaches it.
 */
public final class TimestampMap {
    private final TreeMap<Long, Object> values = new TreeMap<>();

    /** The capacity is a hint only; the marker argument is not used. */
    public TimestampMap(int capacity, byte unused) {
    }

    /** Stores a value taking effect at the timestamp; later timestamps of earlier entries are dropped. */
    public synchronized void add(long timestamp, Object value) {
        this.values.tailMap(timestamp, true).clear();
        this.values.put(timestamp, value);
    }

    /**
     * The value with the greatest timestamp not after the given one, removing it and all earlier
     * entries; null when there is none.
     */
    public synchronized Object get(long timestamp) {
        java.util.Map.Entry<Long, Object> floor = this.values.floorEntry(timestamp);
        if (floor == null) {
            return null;
        }
        this.values.headMap(floor.getKey(), true).clear();
        return floor.getValue();
    }

    public synchronized int size() {
        return this.values.size();
    }

    public synchronized void clear() {
        this.values.clear();
    }
}
