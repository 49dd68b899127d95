/*
 * Sums values per key in consecutive windows of a fixed length. add opens a new window when the
 * key's queue is empty or its newest window has expired, then adds the delta to the newest window
 * outside the lock. getMetrics takes the oldest window off the queue, so each window is handed out
 * once. nextMetrics must return a MetricsWindow, since add casts to it.
 */
package app.metrics;

import android.os.SystemClock;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Helps collect metrics
 */
public abstract class MetricsCollector {
    private final long maxLength;
    private final Map<String, Deque<Metrics>> metricsMap = new ConcurrentHashMap<>();

    /**
     * @param maxLength length of a single metrics window in milliseconds
     */
    public MetricsCollector(long maxLength) {
        this.maxLength = maxLength;
    }

    public final void add(String key, long delta) {
        long now = SystemClock.uptimeMillis();
        Metrics metrics;
        synchronized (this) {
            // Keys are trimmed on both add and read, so a key with trailing spaces shares a queue
            // with the bare key.
            key = key.trim();
            Deque<Metrics> deque = metricsMap.get(key);
            if (deque == null) {
                deque = new ArrayDeque<Metrics>();
                metricsMap.put(key, deque);
            }

            if (deque.isEmpty()) {
                long time = SystemClock.uptimeMillis();
                deque.add(nextMetrics(time, time + maxLength));
            }

            // For example, with a length of 1000 and a window ending at 6000, an add at 6000 opens
            // a window ending at 7000; spans with no adds get no windows.
            if (now >= ((MetricsWindow) deque.getLast()).expiry) {
                deque.add(nextMetrics(now, now + maxLength));
            }

            metrics = deque.getLast();
        }

        ((MetricsWindow) metrics).hits.addAndGet(delta);
    }

    public final Metrics getMetrics(String key) {
        Deque<Metrics> deque = metricsMap.get(key.trim());
        synchronized (this) {
            return deque != null && !deque.isEmpty() ? deque.pop() : null;
        }
    }

    public abstract Metrics nextMetrics(long start, long expiry);
}
