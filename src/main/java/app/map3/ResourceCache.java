/*
 * Pairs a Resources instance with an AtomicReference that starts empty, giving one slot that can
 * be swapped atomically.
 */
package app.map3;

import android.content.res.Resources;

import java.util.concurrent.atomic.AtomicReference;

public final class ResourceCache {
    public final AtomicReference cache;
    public final Resources resources;

    public ResourceCache(Resources resources) {
        this.resources = resources;
        this.cache = new AtomicReference();
    }
}
