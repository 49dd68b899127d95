package app.launch;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of the small bounded caches kept by the map renderers: {@link #entries} holds at most
 * maxSize entries, and adding one more drops the least recently used entry. The map is not
 * synchronized; callers lock around it.
 */
public abstract class ActivityLauncher {
    public final int maxSize;
    public final Map entries;
    /** The same map as {@link #entries}, under the name the route renderer's cache lookup reads. */
    public final Map cache;

    public ActivityLauncher(final int maxSize) {
        this.maxSize = maxSize;
        this.entries = new LinkedHashMap(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry eldest) {
                return size() > maxSize;
            }
        };
        this.cache = this.entries;
    }
}
