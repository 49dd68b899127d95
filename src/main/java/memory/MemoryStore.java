package memory;

import android.graphics.Bitmap;

/** Strong first level of the image memory cache. */
public interface MemoryStore {
    Bitmap get(Object key);

    void set(Object key, Bitmap bitmap, long size);

    boolean remove(Object key);

    java.util.Set<Object> keys();

    long getSize();

    long getMaxSize();

    void clear();

    /** Shrinks the store until it holds at most {@code size} bytes. */
    void trimToSize(long size);
}
