/*
 * Holds a Resources object, a location subscriber hub, a lock object and mutable search results,
 * which start as null. The initial null is written while holding that lock.
 */
package app.map;

import android.content.res.Resources;
import app.search2.SearchResults;
import location3.LocationSubscriberHub;

public final class ResourceLockHolder {
    public final Resources resources;
    public final LocationSubscriberHub strings;
    public final Object lock;
    public SearchResults results;

    public ResourceLockHolder(Resources resources, LocationSubscriberHub strings) {
        this.resources = resources;
        this.strings = strings;
        this.lock = new Object();
        synchronized (this.lock) {
            this.results = null;
        }
    }
}
