package launcher;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Weak second level of the image memory cache: bitmaps evicted from the strong store are kept
 * here by weak reference, so they can be handed out again while something else still holds them.
 * Dead references are swept every {@code cleanupInterval} writes.
 */
public final class ActivityLauncher {
    private final LinkedHashMap<Object, WeakReference<Bitmap>> entries = new LinkedHashMap<>();
    private final int cleanupInterval;
    private int writes;

    /** {@code cleanupInterval}: writes between sweeps of cleared references (at least 1). */
    public ActivityLauncher(int cleanupInterval, byte unused) {
        this.cleanupInterval = Math.max(1, cleanupInterval);
    }

    public ActivityLauncher() {
        this(10, (byte) 0);
    }

    public synchronized Bitmap get(Object key) {
        WeakReference<Bitmap> ref = entries.get(key);
        Bitmap bitmap = ref != null ? ref.get() : null;
        if (ref != null && bitmap == null) {
            entries.remove(key);
        }
        return bitmap;
    }

    public synchronized void set(Object key, Bitmap bitmap) {
        entries.put(key, new WeakReference<>(bitmap));
        if (++writes >= cleanupInterval) {
            writes = 0;
            cleanUp();
        }
    }

    public synchronized boolean remove(Object key) {
        return entries.remove(key) != null;
    }

    public synchronized java.util.Set<Object> keys() {
        return new java.util.LinkedHashSet<>(entries.keySet());
    }

    public synchronized void clear() {
        entries.clear();
        writes = 0;
    }

    /** Drops entries whose bitmap has been collected. */
    public synchronized void cleanUp() {
        Iterator<Map.Entry<Object, WeakReference<Bitmap>>> it = entries.entrySet().iterator();
        while (it.hasNext()) {
            if (it.next().getValue().get() == null) {
                it.remove();
            }
        }
    }
}
