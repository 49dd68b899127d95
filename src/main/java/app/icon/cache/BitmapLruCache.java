/*
 * LRU cache of BitmapDrawable values whose size is each bitmap's byte count, so maxSize is a byte
 * budget.
 */
package app.icon.cache;

import android.graphics.drawable.BitmapDrawable;
import android.util.LruCache;

public final class BitmapLruCache extends LruCache {
    public BitmapLruCache(int maxSize) {
        super(maxSize);
    }

    @Override
    public final int sizeOf(Object key, Object value) {
        return ((BitmapDrawable)value).getBitmap().getByteCount();
    }
}
