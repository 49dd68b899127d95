/*
 * Keeps a set of visibility listeners and two route queues. notifyListeners calls each listener
 * from a snapshot, so listener code runs with the set unlocked. hasPendingTask compares the active
 * queue against the route cached in the last route store while holding the shared lock object.
 */
package app.map;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;

import app.route5.LastRouteStore;
import app.route5.SavedRoute;
import app.hints.VisibilityListener;
import kotlin.jvm.internal.Intrinsics;

public final class ListenerRegistry {
    public final LastRouteStore scheduler;
    public final LinkedList pendingQueue;
    public final LinkedList activeQueue;
    public final Object lock;
    public final LinkedHashSet listeners;

    public ListenerRegistry(LastRouteStore lastRouteStore) {
        this.scheduler = lastRouteStore;
        this.pendingQueue = new LinkedList();
        this.activeQueue = new LinkedList();
        this.lock = new Object();
        this.listeners = new LinkedHashSet();
    }

    public final void notifyListeners(boolean z) {
        HashSet hashSet;
        LinkedHashSet linkedHashSet = this.listeners;
        // Copy under the lock so listeners are called without holding it
        synchronized (linkedHashSet) {
            // The snapshot is a HashSet, so listeners are called in no set order, not in the order
            // they were added.
            hashSet = new HashSet(linkedHashSet);
        }
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            ((VisibilityListener) it.next()).onVisibilityChanged(z);
        }
    }

    /**
     * Scans every entry of activeQueue under lock and reports true when any entry's declaration
     * equals the cached route. Intrinsics.areEqual counts two nulls as equal. pendingQueue is not
     * consulted, and an empty activeQueue yields false.
     */
    public final boolean hasPendingTask() {
        boolean z;
        synchronized (this.lock) {
            Iterator it = this.activeQueue.iterator();
            z = false;
            while (it.hasNext()) {
                if (Intrinsics.areEqual(((SavedRoute) it.next()).getDeclaration(), this.scheduler.getCachedRoute())) {
                    z = true;
                }
            }
        }
        return z;
    }
}
