/*
 * Holds the waypoint panel's data as an AbstractBadge that listeners such as WaypointViewModel
 * observe: a loaded flag, the station and route PointListItems, and an origin and a destination
 * badge. The constructor only stores its collaborators and builds a WaypointLabels and a
 * ListItemFactory from the context.
 */
package waypoint;

import app.lifecycle.LifecycleComponents;
import app.map3.WaypointAlphanumericData;
import app.map3.WaypointLabels;
import app.pointlist.ListItemFactory;
import app.pointlist.PointListItem;
import app.poi.LocationFinder;

import badge.AbstractBadge;

import location3.LocationManagerImpl;

import android.content.Context;
import android.content.res.Resources;

public final class WaypointsState extends AbstractBadge {
    public final ListItemFactory imageLoader;
    /**
     * Public and mutable; WaypointViewModel reads the lists and badges only while this is true,
     * and logs an error if either list is then null.
     */
    public boolean loaded;
    /**
     * Shown in the station row by WaypointViewModel; destinationBadge goes to the next-waypoint
     * row.
     */
    public WaypointAlphanumericData originBadge;
    public final LocationFinder resourceLookup;
    public final LifecycleComponents locationProvider;
    public PointListItem routeWaypoints;
    public final WaypointLabels factory;
    public final Resources resources;
    public final LocationManagerImpl stationProvider;
    public PointListItem stationWaypoints;
    public WaypointAlphanumericData destinationBadge;

    public WaypointsState(Context context, LocationManagerImpl locationManagerImpl, LocationFinder locationFinder, Resources resources, LifecycleComponents lifecycleComponents) {
        super(8);
        this.stationProvider = locationManagerImpl;
        this.resourceLookup = locationFinder;
        this.resources = resources;
        this.locationProvider = lifecycleComponents;
        this.factory = new WaypointLabels();
        this.imageLoader = new ListItemFactory(context);
    }

    /**
     * Drops the badges of the previous route's origin and destination and tells the listeners, so
     * the views redraw without them. The caller clears the waypoint lists and the loaded flag.
     */
    public void reset() {
        this.originBadge = null;
        this.destinationBadge = null;
        notifyListeners();
    }
}
