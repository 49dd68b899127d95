package e.g.a;

/**
 * A registry of values by key (the app's tracker registry, see Application.getTrackerRegistry):
 * {@link #get} gives the value registered under a key, or null.
 */
public interface Registry<K, V> {
    V get(K key);
}
