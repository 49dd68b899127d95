/*
 * A MemoryStore with no capacity of its own: set hands each bitmap straight to the weak store, and
 * every read, removal, key listing and size query reports nothing held. MemoryCache.get therefore
 * always falls through to the weak store.
 */
package memory;

import android.graphics.Bitmap;

import launcher.ActivityLauncher;

/** Strong store used when no memory is granted to it: every bitmap goes to the weak store. */
public final class EmptyMemoryStore implements MemoryStore {
    private final ActivityLauncher weak;

    public EmptyMemoryStore(ActivityLauncher weak) {
        this.weak = weak;
    }

    @Override
    public Bitmap get(Object key) {
        return null;
    }

    @Override
    public void set(Object key, Bitmap bitmap, long size) {
        // The size argument is ignored because nothing is counted at this level.
        weak.set(key, bitmap);
    }

    @Override
    public boolean remove(Object key) {
        return false;
    }

    @Override
    public java.util.Set<Object> keys() {
        return java.util.Collections.emptySet();
    }

    @Override
    public long getSize() {
        return 0L;
    }

    @Override
    public long getMaxSize() {
        return 0L;
    }

    @Override
    public void clear() {
    }

    @Override
    public void trimToSize(long size) {
    }
}
