/*
 * Holds a position update handler and a route tracker as a pair, and registers or unregisters the
 * handler as a listener on the tracker. Both methods read the two fields together under one lock,
 * release it, then make the tracker call outside the lock. When either field is null they do
 * nothing.
 */
package app.map;

import app.guidance2.PositionUpdateHandler;
import app.route.tracking.RouteTracker;
import java.util.concurrent.locks.ReentrantLock;

public final class LockedPairHolder {
    public PositionUpdateHandler target;
    public RouteTracker handler;
    /**
     * Guards only the paired read of target and handler in the two methods, not the listener
     * calls.
     */
    public final ReentrantLock lock = new ReentrantLock();

    public final void detachTarget() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        PositionUpdateHandler positionUpdateHandler;
        RouteTracker routeTracker;
        try {
            positionUpdateHandler = this.target;
            routeTracker = this.handler;
        } finally {
            reentrantLock.unlock();
        }
        if (positionUpdateHandler == null || routeTracker == null) {
            return;
        }
        // Works on the snapshot, so a field change after the unlock does not affect which handler
        // is removed.
        routeTracker.removeListener(positionUpdateHandler);
    }

    public final void attachTarget() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        PositionUpdateHandler positionUpdateHandler;
        RouteTracker routeTracker;
        try {
            positionUpdateHandler = this.target;
            routeTracker = this.handler;
        } finally {
            reentrantLock.unlock();
        }
        if (positionUpdateHandler == null || routeTracker == null) {
            return;
        }
        // Same snapshot rule as detachTarget: the handler added is the one read under the lock.
        routeTracker.addListener(positionUpdateHandler);
    }
}
