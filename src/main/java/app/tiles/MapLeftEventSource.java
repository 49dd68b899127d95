/*
 * Fans out the map-left event to every registered MapLeftListener. Registration and the copy taken
 * in onMapLeft both hold the same lock object. Callbacks then run outside the lock on that copy,
 * so a listener registered during dispatch is not called in that round. Iterating the copy also
 * means the loop never sees the live set change underneath it.
 */
package app.tiles;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import kotlin.jvm.internal.Intrinsics;
import app.collections.WeakHashSet;
import java.util.Set;
import java.util.WeakHashMap;

public final class MapLeftEventSource implements MapLeftNotifier {
	public final Object lock;
	public final WeakHashSet listeners;
	public static final Logger LOG = LoggerFactory.getLogger(MapLeftEventSource.class.getName());

	public MapLeftEventSource() {
        this.listeners = new WeakHashSet();
		this.lock = new Object();
	}

	@Override
    public void onMapLeft() {
		WeakHashMap targetListeners = null;
		LOG.info("onLeftMap");
        // Only the copying happens under the lock, so a slow listener never holds up
        // registerListener2.
        synchronized(this.lock) {
			WeakHashSet sourceListeners = this.listeners;
			Intrinsics.checkNotNullParameter(sourceListeners, "other");
			// Create a new copy of sourceListeners for iteration
			WeakHashMap safeIteration = new WeakHashMap();
			safeIteration = new WeakHashMap();
			for (Object item : sourceListeners) {
				safeIteration.put(item, null);
			}
			targetListeners = safeIteration;
		}

		// The copy's values are all null; only its keys, the listeners, are used.
		for(MapLeftListener listener : (Set<MapLeftListener>) targetListeners.keySet()) {
			listener.onMapLeft();
		}
	}

	public void registerListener2(MapLeftListener mapLeftListener) {
		Intrinsics.checkNotNullParameter(mapLeftListener, "mapLeftListener");
		LOG.info("registerListener(" + mapLeftListener + ")");
		synchronized(this.lock) {
			this.listeners.add(mapLeftListener);
		}
	}
}
