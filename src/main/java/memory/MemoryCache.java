/*
 * Reads the strong store first and falls back to the weak one. Writes go only to the strong store,
 * which decides what reaches the weak one. Remove, key listing and clear cover both stores.
 */
package memory;

import android.graphics.Bitmap;

import launcher.ActivityLauncher;

/** Image memory cache: a strong store in front of a weak one. */
public final class MemoryCache {
    public final MemoryStore strong;
    public final ActivityLauncher weak;

    public MemoryCache(MemoryStore strong, ActivityLauncher weak) {
        this.strong = strong;
        this.weak = weak;
    }

    public Bitmap get(Object key) {
        Bitmap bitmap = strong.get(key);
        return bitmap != null ? bitmap : weak.get(key);
    }

    public void set(Object key, Bitmap bitmap) {
        // The byte count is the bitmap's allocation size, and a null bitmap throws here.
        strong.set(key, bitmap, bitmap.getAllocationByteCount());
    }

    public boolean remove(Object key) {
        boolean removedStrong = strong.remove(key);
        // Both removals run before the result is combined, so the key leaves each store.
        boolean removedWeak = weak.remove(key);
        return removedStrong || removedWeak;
    }

    public java.util.Set<Object> getKeys() {
        // Strong keys come first, and a key held in both stores appears once.
        java.util.Set<Object> keys = new java.util.LinkedHashSet<>(strong.keys());
        keys.addAll(weak.keys());
        return keys;
    }

    public long getSize() {
        // The size and the limit reflect the strong store only.
        return strong.getSize();
    }

    public long getMaxSize() {
        return strong.getMaxSize();
    }

    public void trimToSize(long size) {
        strong.trimToSize(size);
    }

    public void clear() {
        strong.clear();
        weak.clear();
    }
}
