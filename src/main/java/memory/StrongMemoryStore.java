/*
 * Keeps bitmaps in an access-ordered map with each entry's byte count and tracks their total in
 * size. set inserts and then trims to maxSize, which evicts least recently used entries into the
 * weak store.
 */
package memory;

import android.graphics.Bitmap;

import launcher.ActivityLauncher;

/**
 * LRU strong store holding up to {@code maxSize} bytes of bitmaps; entries it evicts move to the
 * weak store.
 */
public final class StrongMemoryStore implements MemoryStore {
    private final long maxSize;
    private final ActivityLauncher weak;
    /**
     * Access order makes get move a key to the tail, so iteration starts at the least recently
     * used entry.
     */
    private final java.util.LinkedHashMap<Object, Object[]> entries = new java.util.LinkedHashMap<>(16, 0.75f, true);
    private long size;

    public StrongMemoryStore(long maxSize, ActivityLauncher weak) {
        this.maxSize = maxSize;
        this.weak = weak;
    }

    @Override
    public synchronized Bitmap get(Object key) {
        Object[] entry = entries.get(key);
        return entry != null ? (Bitmap) entry[0] : null;
    }

    @Override
    public synchronized void set(Object key, Bitmap bitmap, long bytes) {
        // Removing any previous entry first keeps size exact when a key is replaced.
        Object[] old = entries.remove(key);
        if (old != null) {
            size -= (Long) old[1];
        }
        if (bytes > maxSize) {
            // Too large for the strong level: keep it only weakly.
            weak.set(key, bitmap);
            return;
        }
        entries.put(key, new Object[] {bitmap, bytes});
        size += bytes;
        // Example: with maxSize 100, 80 held and 30 added, the total is 110, so the eldest entries
        // leave until at most 100 remain.
        trimToSize(maxSize);
    }

    @Override
    public synchronized boolean remove(Object key) {
        Object[] old = entries.remove(key);
        if (old != null) {
            size -= (Long) old[1];
        }
        return old != null;
    }

    @Override
    public synchronized java.util.Set<Object> keys() {
        return new java.util.LinkedHashSet<>(entries.keySet());
    }

    @Override
    public synchronized long getSize() {
        return size;
    }

    @Override
    public long getMaxSize() {
        return maxSize;
    }

    @Override
    public synchronized void clear() {
        // A target of -1 is below any non-negative total, so every entry moves to the weak store.
        trimToSize(-1L);
    }

    @Override
    public synchronized void trimToSize(long target) {
        java.util.Iterator<java.util.Map.Entry<Object, Object[]>> it = entries.entrySet().iterator();
        while (size > target && it.hasNext()) {
            java.util.Map.Entry<Object, Object[]> eldest = it.next();
            it.remove();
            size -= (Long) eldest.getValue()[1];
            weak.set(eldest.getKey(), (Bitmap) eldest.getValue()[0]);
        }
    }
}
