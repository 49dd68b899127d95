/*
 * Tracks the newest location and route warning sets and pushes them to registered
 * WarningSetsConsumer listeners. onNewWarningSets stores each non-null envelope under the lock and
 * raises change flags. notifyListeners then reads and clears those flags together and calls each
 * consumer with freshly built sets. Route consumers receive the union of location and route
 * warnings, so a new location set also marks the route side as changed. Readers copy the shared
 * envelope reference under the lock and build their HashSets outside it.
 */
package app.route.tracking;

import app.model.VersionDigest;
import app.model.WarningEnvelope;
import app.model.WarningList;

import kotlin.collections.SetsKt;

import app.warnings.ArrivalDetector;
import app.warnings.WarningSetsConsumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ListenerRegistry implements ArrivalDetector {
    public static final Logger LOG = LoggerFactory.getLogger(ListenerRegistry.class);
    public WarningEnvelope locationWarnings;
    public WarningEnvelope routeWarnings;
    /**
     * Listeners are held in a synchronized set; notifyListeners copies it under the lock, so
     * consumers added or removed during a notification do not change who is called in that round.
     */
    public final Set listeners = Collections.synchronizedSet(new HashSet());
    public final Object lock = new Object();
    public boolean locationChanged;
    public boolean routeChanged;

    public final VersionDigest getLocationHash() {
        synchronized (this.lock) {
            WarningEnvelope warningEnvelope = this.locationWarnings;
            if (warningEnvelope != null) {
                VersionDigest versionDigest = warningEnvelope.objectHash;
                if (versionDigest != null) {
                    return versionDigest;
                }
            }
            // With no location envelope, or one without a hash, a new empty VersionDigest is
            // returned rather than null.
            return new VersionDigest();
        }
    }

    public final HashSet getLocationWarnings() {
        WarningEnvelope warningEnvelope;
        synchronized (this.lock) {
            warningEnvelope = this.locationWarnings;
        }
        if (warningEnvelope == null) {
            return new HashSet();
        }
        return new HashSet((Collection) warningEnvelope.target);
    }

    public final HashSet getAllWarnings() {
        WarningEnvelope warningEnvelope;
        synchronized (this.lock) {
            warningEnvelope = this.routeWarnings;
        }
        // A missing route envelope counts as an empty set, so the result is just the location
        // warnings; otherwise SetsKt.plus joins both sets, and duplicates appear once.
        HashSet hashSet = warningEnvelope == null ? new HashSet() : new HashSet((Collection) warningEnvelope.target);
        return new HashSet(SetsKt.plus(getLocationWarnings(), hashSet));
    }

    /** A fresh copy of every current warning: the union that route listeners receive. */
    public final HashSet snapshot() {
        return getAllWarnings();
    }

    public final void notifyListeners() {
        boolean locationChanged;
        boolean routeChanged;
        HashSet listenersCopy;
        HashSet locationWarnings = getLocationWarnings();
        HashSet allWarnings = getAllWarnings();
        synchronized (this.lock) {
            // The flags are read and reset in one locked step, so a change raised by
            // onNewWarningSets is seen as true by only one notifyListeners call.
            locationChanged = this.locationChanged;
            routeChanged = this.routeChanged;
            this.locationChanged = false;
            this.routeChanged = false;
            listenersCopy = new HashSet(this.listeners);
        }
        // Listeners are notified outside the lock, on a snapshot of the set
        Iterator it = listenersCopy.iterator();
        while (it.hasNext()) {
            WarningSetsConsumer warningSetsConsumer = (WarningSetsConsumer) it.next();
            // For example, after onNewWarningSets(location, null) both flags are true and each
            // consumer gets onLocationWarnings then onRouteWarnings; after onNewWarningSets(null,
            // route) only onRouteWarnings is called.
            if (locationChanged) {
                warningSetsConsumer.onLocationWarnings(locationWarnings);
            }
            if (routeChanged) {
                warningSetsConsumer.onRouteWarnings(allWarnings);
            }
        }
    }

    public final void onNewWarningSets(WarningEnvelope warningEnvelope, WarningEnvelope warningEnvelope2) {
        WarningList warningList = warningEnvelope == null ? null : (WarningList) warningEnvelope.target;
        Integer valueOf = warningList == null ? null : Integer.valueOf(warningList.items.length);
        VersionDigest versionDigest = warningEnvelope == null ? null : warningEnvelope.objectHash;
        WarningList warningList2 = warningEnvelope2 == null ? null : (WarningList) warningEnvelope2.target;
        Integer num = warningList2 == null ? null : Integer.valueOf(warningList2.items.length);
        VersionDigest versionDigest2 = warningEnvelope2 == null ? null : warningEnvelope2.objectHash;
        Logger logger2 = LOG;
        // Counts and hashes print as "null" when an envelope or its target is absent.
        logger2.info("onNewWarningSets(), number of location warnings: " + valueOf + ", hash: " + versionDigest + ", number of route warnings: " + num + ", hash: " + versionDigest2);
        boolean hasLocation = warningEnvelope != null;
        boolean hasRoute = warningEnvelope2 != null;
        synchronized (this.lock) {
            if (hasLocation) {
                this.locationWarnings = warningEnvelope;
                this.locationChanged = true;
                this.routeChanged = true;
            }
            if (hasRoute) {
                this.routeWarnings = warningEnvelope2;
                this.routeChanged = true;
            }
        }
        // When both envelopes are null, nothing is stored and no listener is called; only the log
        // line above is written.
        if (hasLocation || hasRoute) {
            notifyListeners();
        }
    }
}
