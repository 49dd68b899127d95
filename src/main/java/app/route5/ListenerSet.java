/*
 * Collects RouteListener registrations in a HashSet guarded by a lock object; registering the same
 * listener twice keeps one entry.
 */
package app.route5;

import java.util.HashSet;

public final class ListenerSet {
    public final Object lock;
    public final HashSet listeners;

    public ListenerSet() {
        super();
        lock = new Object();
        HashSet listeners = new HashSet<>();
        this.listeners = listeners;
    }

    public final void addListener(RouteListener observer) {
        synchronized (lock) {
            listeners.add(observer);
        }
    }
}
