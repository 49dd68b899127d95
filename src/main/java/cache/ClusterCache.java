package cache;

import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Route warning trackers (app.route.warning.RouteWarningTracker) by key; snapshot is a read-only
 * copy of the values, replaced after every change so readers never see one half done.
 */
public class ClusterCache {
    public final ConcurrentHashMap entries = new ConcurrentHashMap();
    public final AtomicReference<Collection> snapshot = new AtomicReference<>(Collections.emptyList());

    public void put(Object key, Object tracker) {
        entries.put(key, tracker);
        snapshot.set(Collections.unmodifiableCollection(new java.util.ArrayList(entries.values())));
    }
}
