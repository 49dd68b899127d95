/*
 * Collects ChangeListener and CarStateListener objects in a single WeakHashSet, and both add
 * overloads lock on that set.
 */
package app.navigation;

import app.collections.WeakHashSet;
import app.cache2.ChangeListener;
import events.ChangeNotifier;
import carstate.CarStateListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ListenerRegistry implements ChangeNotifier {

    public final WeakHashSet listeners = new WeakHashSet();

    public final AtomicBoolean enabledFlag = new AtomicBoolean(false);

    /**
     * Synchronizes on the set object itself, which is the same monitor that any code taking a
     * snapshot of the set must use for the adds to be seen whole.
     */
    public final void addListener(ChangeListener listener) {
        synchronized (this.listeners) {
            this.listeners.add(listener);
        }
    }

    /** Registers a listener told when the car app service starts or stops. */
    public final void addListener(CarStateListener listener) {
        synchronized (this.listeners) {
            this.listeners.add(listener);
        }
    }
}
