/*
 * Keeps a weakly keyed listener map plus two flags for map readiness and activity resume.
 * releaseAll copies the current keys while synchronized on Kotlin's Unit singleton and then
 * inspects the copy outside that lock. If the copy holds any key, it throws the exception built by
 * HashUtil.unexpectedElement.
 */
package map.gesture;

import gestures.ListenerStore;
import kotlin.Unit;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import util.HashUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ListenerRegistry implements ListenerStore {
    /**
     * Keys are held weakly, so an entry disappears once its key object is garbage-collected, and
     * this map does not keep listeners alive.
     */
    public final WeakHashMap listeners = new WeakHashMap<>();
    /** Set once the map is ready. */
    public final AtomicBoolean mapReady = new AtomicBoolean(false);
    /** Set while the map activity is resumed. */
    public final AtomicBoolean resumed = new AtomicBoolean(false);
    public static final Logger logger = LoggerFactory.getLogger(ListenerRegistry.class);

    public final void releaseAll() {
        ArrayList<?> keys;
        Iterator<?> iterator;
        synchronized (Unit.INSTANCE) {
            // After this copy, entries cleared or added once the lock is released do not affect
            // the iteration below.
            keys = new ArrayList((Collection) listeners.keySet());
        }

        iterator = keys.iterator();
        if (iterator.hasNext()) {
            throw HashUtil.unexpectedElement(iterator);
        }
    }
}
