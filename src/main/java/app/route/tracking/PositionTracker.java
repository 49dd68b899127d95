/*
 * Receives location callbacks and keeps only the most recent LocationFix, which other threads can
 * read through the AtomicReference without taking a lock. onIdle does nothing, and onLocation
 * ignores its validity, accuracy, snap and raw Location arguments.
 */
package app.route.tracking;

import app.model.LocationFix;

import android.location.Location;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicReference;

import location3.LocationCallback2;

import app.route5.NavigationController;

import app.map.snap.PositionSource;

public final class PositionTracker implements LocationCallback2 {
    public final Object lock;
    public final PositionSource settings;
    public final NavigationController locator;
    public final AtomicReference lastPosition;
    public final ArrayList listeners;
    public final HashSet seenIds;

    public PositionTracker(NavigationController navigationController, PositionSource positionSource) {
        this.locator = navigationController;
        this.settings = positionSource;
        this.lastPosition = new AtomicReference();
        this.lock = new Object();
        this.listeners = new ArrayList();
        this.seenIds = new HashSet();
    }

    @Override // location3.LocationCallback2
    public final void onIdle() {
    }

    @Override // location3.LocationCallback2
    public final void onLocation(boolean valid, LocationFix locationFix, float accuracy, boolean snapped, Location location) {
        // Each call overwrites the previous fix, even when valid is false, so lastPosition holds
        // whatever arrived last.
        this.lastPosition.set(locationFix);
    }
}
