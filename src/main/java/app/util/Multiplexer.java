package app.util;

import app.geo.tiles.LatLngBounds2;
import app.route.ActiveRoute;
import app.route.warning.BoundingBoxIndex;
import app.summary.SummaryViewModel;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Small multi-purpose holder picked by a mode number. The route manager uses it to build the
 * route set (main route, the routes shown with it and their framing boxes) and keeps the last
 * inputs, so the same inputs give back the same set without building it again.
 */
public final class Multiplexer {
    /** Which role this holder plays. */
    public final int mode;
    /** Extra flag given at construction. */
    public final boolean flag;
    /** Values held for the mode's role. */
    public Object primary;
    public Object secondary;
    /** Throttle mode: when (ms, a Long) the current check window started, or null before the first check. */
    public Object lastCheckTime;
    /** Throttle mode: the frame sources watched (a LinkedHashSet). */
    public Object sources = new java.util.LinkedHashSet();

    private ActiveRoute cachedRoute;
    private ArrayList cachedRoutes;
    private SummaryViewModel cachedResult;

    public Multiplexer(int mode) {
        this(mode, false);
    }

    public Multiplexer(int mode, boolean flag) {
        this.mode = mode;
        this.flag = flag;
        if (mode == 22) {
            // Request index: primary maps each request key to its item set, secondary maps each
            // item back to the keys of the requests waiting for it.
            this.primary = new java.util.concurrent.ConcurrentHashMap();
            this.secondary = new java.util.concurrent.ConcurrentHashMap();
        }
    }

    /** Indexes a request key with its items, replacing what the key had before. */
    public void addToIndex(Object key, java.util.Set items) {
        removeFromIndex(key);
        java.util.concurrent.ConcurrentHashMap byKey = (java.util.concurrent.ConcurrentHashMap) this.primary;
        java.util.concurrent.ConcurrentHashMap byItem = (java.util.concurrent.ConcurrentHashMap) this.secondary;
        byKey.put(key, items);
        for (Object item : items) {
            java.util.Set keys = (java.util.Set) byItem.get(item);
            if (keys == null) {
                keys = java.util.concurrent.ConcurrentHashMap.newKeySet();
                byItem.put(item, keys);
            }
            keys.add(key);
        }
    }

    /** Drops a request key and its items from the index; unknown keys are ignored. */
    public void removeFromIndex(Object key) {
        java.util.concurrent.ConcurrentHashMap byKey = (java.util.concurrent.ConcurrentHashMap) this.primary;
        java.util.concurrent.ConcurrentHashMap byItem = (java.util.concurrent.ConcurrentHashMap) this.secondary;
        java.util.Set items = (java.util.Set) byKey.remove(key);
        if (items == null) {
            return;
        }
        for (Object item : items) {
            java.util.Set keys = (java.util.Set) byItem.get(item);
            if (keys != null) {
                keys.remove(key);
                if (keys.isEmpty()) {
                    byItem.remove(item, keys);
                }
            }
        }
    }

    /**
     * Returns the route set for the main route and the routes shown with it; the previous set
     * when both inputs are the same objects as last time, null when there is no main route.
     */
    public synchronized SummaryViewModel updateCachedInputs(ActiveRoute activeRoute, ArrayList routes) {
        if (activeRoute == this.cachedRoute && routes == this.cachedRoutes && this.cachedResult != null) {
            return this.cachedResult;
        }
        this.cachedRoute = activeRoute;
        this.cachedRoutes = routes;
        if (activeRoute == null) {
            this.cachedResult = null;
            return null;
        }
        ArrayList shown = routes != null ? routes : new ArrayList();
        // The boxes of the other routes are folded into every box of the main route, so the
        // framing always shows the whole set.
        ArrayList boundingBoxes = new ArrayList();
        Iterator it = shown.iterator();
        while (it.hasNext()) {
            ActiveRoute route = (ActiveRoute) it.next();
            if (route != null && route != activeRoute && route.summary != null) {
                LatLngBounds2 bounds = route.summary.bounds;
                if (bounds != null) {
                    boundingBoxes.add(bounds);
                }
            }
        }
        BoundingBoxIndex index = new BoundingBoxIndex(activeRoute.cumulativeDistances, activeRoute.definition.points, boundingBoxes);
        this.cachedResult = new SummaryViewModel(activeRoute, shown, index);
        return this.cachedResult;
    }
}
