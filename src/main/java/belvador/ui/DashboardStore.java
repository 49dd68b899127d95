/*
 * Holds the latest dashboard and trips behind one lock and notifies the listeners of each on every
 * update. Each setter stores the value and copies its listener list under the lock, then invokes
 * the copied listeners outside it with the new value. A listener can therefore add or remove
 * listeners during notification without changing the running iteration, and listeners never run
 * while the lock is held.
 */
package belvador.ui;


import kotlin.jvm.functions.Function1;

import com.welrira.ubi.belvador.protocol.TTUbiDashboard;
import com.welrira.ubi.belvador.protocol.TTUbiTrips;

import java.util.ArrayList;
import java.util.Iterator;

public final class DashboardStore {
    /**
     * Guards dashboard, trips and both listener lists; the view model also synchronizes on it when
     * reading the fields or changing the lists.
     */
    public final Object lock = new Object();
    public final ArrayList<Function1> dashboardListeners = new ArrayList();
    public final ArrayList<Function1> tripsListeners = new ArrayList();
    public TTUbiDashboard dashboard;
    public TTUbiTrips trips;

    public final void addTripsListener(Function1 tripListener) {
        synchronized (this.lock) {
            this.tripsListeners.add(tripListener);
        }
    }

    public final void setDashboard(TTUbiDashboard ubiDashboard) {
        ArrayList arrayList;
        synchronized (this.lock) {
            this.dashboard = ubiDashboard;
            arrayList = new ArrayList(this.dashboardListeners);
        }
        Iterator it = kotlin.collections.CollectionsKt.toList(arrayList).iterator();
        while (it.hasNext()) {
            ((Function1) it.next()).invoke(ubiDashboard);
        }
    }

    public final void setTrips(TTUbiTrips ubiTrips) {
        ArrayList arrayList;
        synchronized (this.lock) {
            this.trips = ubiTrips;
            arrayList = new ArrayList(this.tripsListeners);
        }
        Iterator it = kotlin.collections.CollectionsKt.toList(arrayList).iterator();
        while (it.hasNext()) {
            ((Function1) it.next()).invoke(ubiTrips);
        }
    }

    /** {@link #addTripsListener} under the name the trips-listener registrations use. */
    public final void register(Function1 tripListener) {
        addTripsListener(tripListener);
    }
}
