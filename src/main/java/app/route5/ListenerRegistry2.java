/*
 * Keeps two weakly held groups of location listeners behind one lock and fans each location update
 * out to them. Plain listeners receive the same update they were given. Entries of the second
 * group are treated as executors, and each is handed a SnappedLocationData built from the update's
 * snapped state. Registration happens elsewhere by adding to or removing from these sets while
 * holding the lock.
 */
package app.route5;

import app.collections.WeakHashSet;
import app.route.ActiveRoute;
import app.route.tracking.PositionUpdate;
import app.route.tracking.SnapData;
import app.speed.SnappedLocationData;
import com.facebook.login.widget.ResultDispatcher;
import concurrent.executors.CancellableExecutor;
import geo.Point2;
import location.LocationUpdateListener;
import navigation.warnings.SnappedExtendedWarnings;

import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class ListenerRegistry2 implements LocationUpdateListener {

    /**
     * Listeners that are called directly on the notifying thread. Held weakly, so registering here
     * does not keep a listener alive.
     */
    public final WeakHashSet listeners;

    public final ReentrantLock lock;

    /**
     * Entries are cast to CancellableExecutor during notification, so anything added here must be
     * one. Each receives a posted task rather than a direct call.
     */
    public final WeakHashSet pendingListeners;

    public ListenerRegistry2() {
        WeakHashSet weakHashSet = new WeakHashSet();

        this.listeners = weakHashSet;
        this.lock = new ReentrantLock();
        WeakHashSet weakHashSet2 = new WeakHashSet();

        this.pendingListeners = weakHashSet2;
    }

    @Override
    public final void onLocationUpdated(PositionUpdate positionUpdate, ActiveRoute activeRoute, Object obj) {
        SnappedExtendedWarnings snappedExtendedWarnings = (SnappedExtendedWarnings) obj;
        // Snapshot both sets under the lock, then notify outside of it
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        // A WeakHashMap with null values serves as a set copy. The two sets are copied under
        // separate lock acquisitions, so a change made between them can show in one copy and not
        // the other.
        WeakHashMap locationUpdateListeners = new WeakHashMap();
        try {
            for (Object obj2 : this.listeners) {
                locationUpdateListeners.put(obj2, null);
            }
        } finally {
            reentrantLock.unlock();
        }
        reentrantLock.lock();
        WeakHashMap cancellableExecutors = new WeakHashMap();
        try {
            for (Object obj3 : this.pendingListeners) {
                cancellableExecutors.put(obj3, null);
            }
        } finally {
            reentrantLock.unlock();
        }
        Iterator it = locationUpdateListeners.keySet().iterator();
        while (it.hasNext()) {
            ((LocationUpdateListener) it.next()).onLocationUpdated(positionUpdate, activeRoute, snappedExtendedWarnings);
        }
        Iterator it2 = cancellableExecutors.keySet().iterator();
        while (it2.hasNext()) {
            CancellableExecutor cancellableExecutor = (CancellableExecutor) it2.next();
            // The SnappedLocationData is rebuilt for every executor from the same update, so each
            // executor gets its own instance with equal values: bearing flag, point, snapped route
            // and route index.
            Boolean hasBearing = positionUpdate.hasBearing();
            Point2 point2 = positionUpdate.position.point;
            SnapData snappedState = positionUpdate.snappedState;
            ActiveRoute activeRoute2 = snappedState.route;
            int i = snappedState.routeIndex;
            SnappedLocationData snappedLocationData = new SnappedLocationData(hasBearing, point2, i, activeRoute2);
            cancellableExecutor.getClass();
            cancellableExecutor.execute(new ResultDispatcher(26, cancellableExecutor, snappedLocationData));
        }
    }
}
