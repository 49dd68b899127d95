/*
 * Relays onEvent to every SimpleListener held in its set.
 */
package app.navigation;

import app.collections.WeakHashSet;
import events.SimpleListener;

import java.util.HashSet;
import java.util.Iterator;

public final class ListenerBroadcaster implements SimpleListener {
    public final WeakHashSet listeners = new WeakHashSet();

    @Override
    public final void onEvent() {
        HashSet<SimpleListener> snapshot;
        WeakHashSet weakHashSet = this.listeners;
        // The set is copied under its own monitor and the listeners are called outside it, so a
        // listener that registers or unregisters while handling the event does not change this
        // pass.
        synchronized (weakHashSet) {
            snapshot = new HashSet<>(this.listeners);
        }
        Iterator<SimpleListener> it = snapshot.iterator();
        while (it.hasNext()) {
            it.next().onEvent();
        }
    }
}
