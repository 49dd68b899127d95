package app.trip.planner;

import android.view.View;

import app.chunk.DataChunkable;
import app.core2.UserDataSynchronizer;
import app.model.FavoriteLocation;
import app.model.LocationList;
import app.model.RouteInfo2;
import app.model.RouteRequest;
import app.model.RouteTypeList;
import app.model.Waypoint;
import app.pointlist.RoutePoint;
import app.route.warning.RouteRequestBuilder;
import app.tripplanner.TripPlannerFragment;

import com.welrira.R;
import com.welrira.net.protocol.objects.PoiFilters;
import com.welrira.services.context.ContextService;

import org.koin.java.KoinJavaComponent;

import trip.TripAlternativesMode;
import trip.TripContext;
import trip.TripOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * Model of the route planner's waypoint list: the editable waypoints, the locked (already
 * travelled) waypoints shown before them, the trip options and route types, and the last computed
 * route. Changes are pushed to the bound {@link #screen}.
 */
public final class WaypointListModel {
    /** Upper limit of waypoints (locked and editable together). */
    public static final int MAX_WAYPOINTS = 10;

    /** Asks for a point for a waypoint that has only typed text (e.g. opens the search screen). */
    public interface PointRequester {
        void requestPoint(int index, String query);
    }

    public final ContextService contextService;
    public final Object optiRouteConfig;
    public final Object guiStorage;
    public final Object settingsProvider;
    /** Editable waypoints, in route order. */
    public List<RoutePoint> waypoints = new ArrayList<>();
    /** Waypoints already passed on the current route; shown first and not editable. */
    public ArrayList<RoutePoint> lockedWaypoints = new ArrayList<>();
    /** Number of locked waypoints when the planner was opened. */
    public int savedLockedCount;
    public TripOptions preferences;
    public RouteTypeList limits;
    public RouteInfo2 lastResult;
    public UUID planId;
    public RouteRequest declaration;
    /** Route type id last chosen per routing kind; null when invalidated. */
    public HashMap<Integer, Integer> cache = new HashMap<>();
    public TripPlannerFragment screen;
    /** Reason code of the last change (1 list, 3 extra info, 4 search/map, 5 reverse). */
    public int lastChange;
    public int focusedIndex = -1;

    public WaypointListModel(ContextService contextService, Object optiRouteConfig, Object guiStorage,
                             UUID planId, RouteRequest declaration, Object settingsProvider) {
        this.contextService = contextService;
        this.optiRouteConfig = optiRouteConfig;
        this.guiStorage = guiStorage;
        this.settingsProvider = settingsProvider;
        this.planId = planId;
        this.declaration = declaration;
        UserDataSynchronizer taskService = contextService != null ? contextService.taskService : null;
        RouteTypeList types = null;
        if (taskService != null && taskService.appData != null && taskService.appData.remoteData != null) {
            types = taskService.appData.remoteData.getRouteTypeList();
        }
        this.limits = types != null ? types : RouteTypeList.EMPTY;
        this.preferences = new TripOptions((TripContext) KoinJavaComponent.get(TripContext.class));
        if (declaration != null) {
            this.preferences.tripType = declaration.resolveTypeId();
            this.preferences.date = declaration.startDate;
        }
        loadDeclaration();
        this.savedLockedCount = this.lockedWaypoints.size();
    }

    /** Fills the editable list from the declaration's points, or with an empty start and end. */
    private void loadDeclaration() {
        this.waypoints = new ArrayList<>();
        LocationList points = this.declaration != null ? this.declaration.routePoints : null;
        if (points != null && points.items != null) {
            for (DataChunkable item : points.items) {
                if (item instanceof Waypoint) {
                    Waypoint waypoint = (Waypoint) item;
                    this.waypoints.add(new RoutePoint(new FavoriteLocation(waypoint), waypoint.serviceTime));
                }
            }
        }
        while (this.waypoints.size() < 2) {
            this.waypoints.add(new RoutePoint());
        }
    }

    public final List<RoutePoint> getWaypoints() {
        return this.waypoints;
    }

    /** The editable waypoints as shown in the list (locked ones are shown separately). */
    public final List<RoutePoint> getDisplayWaypoints() {
        return this.waypoints;
    }

    /** Locked waypoints plus the editable ones that already have a point. */
    public final int getEditableCount() {
        int count = this.lockedWaypoints.size();
        for (RoutePoint point : this.waypoints) {
            if (point != null && point.gps != null) {
                count++;
            }
        }
        return count;
    }

    /** Routing kind of the chosen route type (1 = car); unknown types count as car. */
    public final int getRoutingMethod() {
        return TripOptions.resolveType(this.limits, this.preferences.tripType);
    }

    /** Alias of {@link #getRoutingMethod()} used by the toolbar and the options pager. */
    public final int getPreferredCount() {
        return getRoutingMethod();
    }

    public final boolean isFull() {
        return this.lockedWaypoints.size() + this.waypoints.size() >= MAX_WAYPOINTS;
    }

    /** Alias of {@link #isFull()}. */
    public final boolean isWaypointLimitReached() {
        return isFull();
    }

    /** Sets the point of waypoint index; the old route result is dropped. */
    public final void setPoint(int index, FavoriteLocation point, boolean refresh, int reason) {
        if (index < 0 || index >= this.waypoints.size()) {
            return;
        }
        RoutePoint waypoint = this.waypoints.get(index);
        if (waypoint == null) {
            waypoint = new RoutePoint();
            this.waypoints.set(index, waypoint);
        }
        waypoint.gps = point;
        waypoint.name = null;
        this.lastChange = reason;
        this.lastResult = null;
        if (refresh) {
            requestRefresh();
        }
    }

    /** Alias of {@link #setPoint}. */
    public final void setWaypoint(int index, FavoriteLocation point, boolean refresh, int reason) {
        setPoint(index, point, refresh, reason);
    }

    /** Sets the typed text of waypoint index; clearing the text also clears its point. */
    public final void setWaypointText(int index, int reason, String text, boolean refresh) {
        if (index < 0 || index >= this.waypoints.size()) {
            return;
        }
        RoutePoint waypoint = this.waypoints.get(index);
        if (waypoint == null) {
            waypoint = new RoutePoint();
            this.waypoints.set(index, waypoint);
        }
        waypoint.name = text;
        if (text == null || text.isEmpty()) {
            waypoint.gps = null;
            this.lastResult = null;
        }
        this.lastChange = reason;
        if (refresh) {
            requestRefresh();
        }
    }

    /** Adds an empty via point before the destination. */
    public final void addWaypoint() {
        if (isFull()) {
            return;
        }
        int at = this.waypoints.size() >= 2 ? this.waypoints.size() - 1 : this.waypoints.size();
        this.waypoints.add(at, new RoutePoint());
        notifyWaypointsChanged(1, false);
    }

    /** Moves locked waypoint index back to the start of the editable list. */
    public final void restoreLockedWaypoint(int index, boolean refresh) {
        if (index < 0 || index >= this.lockedWaypoints.size()) {
            return;
        }
        RoutePoint point = this.lockedWaypoints.remove(index);
        this.waypoints.add(0, point);
        this.cache = null;
        this.lastResult = null;
        if (refresh) {
            requestRefresh();
        }
    }

    /** Drops editable via points that have neither a point nor text. */
    public final void commitEdits() {
        for (int i = this.waypoints.size() - 2; i > 0; i--) {
            RoutePoint point = this.waypoints.get(i);
            if (point == null || (point.gps == null && (point.name == null || point.name.trim().isEmpty()))) {
                this.waypoints.remove(i);
            }
        }
    }

    /**
     * Route points of the given waypoints that have a point; start, when given, goes first.
     */
    public final List<Waypoint> collectPoints(List<RoutePoint> source, Waypoint start) {
        ArrayList<Waypoint> points = new ArrayList<>();
        if (start != null) {
            points.add(start);
        }
        if (source != null) {
            for (RoutePoint point : source) {
                if (point != null && point.gps != null && point.gps.location != null) {
                    points.add(new Waypoint(point.gps.location.location, point.map, null, null));
                }
            }
        }
        return points;
    }

    /** All route points: the locked ones, then the editable ones. */
    private List<Waypoint> allPoints(Waypoint start) {
        ArrayList<RoutePoint> all = new ArrayList<>(this.lockedWaypoints);
        all.addAll(this.waypoints);
        return collectPoints(all, start);
    }

    /** A request for the current points and options, or null with fewer than two points. */
    public final RouteRequestBuilder createRequest(Waypoint start) {
        List<Waypoint> points = allPoints(start);
        if (points.size() < 2) {
            return null;
        }
        return buildRequest(new LocationList(points), this.limits, this.preferences, true);
    }

    /**
     * Like {@link #createRequest} but a waypoint with typed text and no point is first sent to
     * requester (and null returned), so the user can pick its point.
     */
    public final RouteRequestBuilder buildRoute(PointRequester requester) {
        for (int i = 0; i < this.waypoints.size(); i++) {
            RoutePoint point = this.waypoints.get(i);
            if (point != null && point.gps == null && point.name != null && !point.name.trim().isEmpty()) {
                if (requester != null) {
                    requester.requestPoint(i, point.name);
                }
                return null;
            }
        }
        return createRequest(null);
    }

    /** Builds a route request for points with the trip options; fragmented as in selectSettings. */
    public static RouteRequestBuilder buildRequest(LocationList points, RouteTypeList limits, TripOptions options, boolean fragmented) {
        int kind = TripOptions.resolveType(limits, options.tripType);
        RouteRequestBuilder builder = new RouteRequestBuilder(points, kind);
        builder.typeId = options.findAlternativeId(limits, kind);
        builder.routeSettings = options.selectSettings(kind, fragmented);
        builder.startDate = options.date;
        builder.computeAlternative = options.alternativesMode == TripAlternativesMode.ALWAYS ? Boolean.TRUE : null;
        builder.poiFilters = options.poiOnTrip && options.poiFilters != null ? options.poiFilters : new PoiFilters();
        return builder;
    }

    /** Puts the focus on editable waypoint index. */
    public final void focusWaypoint(int index, boolean showKeyboard) {
        this.focusedIndex = index;
        TripPlannerFragment fragment = this.screen;
        if (fragment == null || fragment.waypointContainer == null) {
            return;
        }
        View row = fragment.waypointContainer.getChildAt(this.lockedWaypoints.size() + index);
        View field = row != null ? row.findViewById(R.id.waypointEditText) : null;
        if (field != null) {
            field.requestFocus();
            if (!showKeyboard && fragment.keyboardHelper != null) {
                fragment.keyboardHelper.hideKeyboard();
            }
        }
    }

    /** Stores a new route result (e.g. after optimisation) and shows it. */
    public final void update(RouteInfo2 result) {
        this.lastResult = result;
        restoreRouteInfo();
        refreshView();
    }

    /** Keeps the last result only when it still matches the number of points. */
    public final void restoreRouteInfo() {
        RouteInfo2 result = this.lastResult;
        if (result != null && result.waypoints != null && result.waypoints.items != null
                && result.waypoints.items.length != allPoints(null).size()) {
            this.lastResult = null;
        }
    }

    /** Puts back the points of the route the planner was opened with. */
    public final void restoreRoute() {
        this.lockedWaypoints = new ArrayList<>();
        loadDeclaration();
        this.cache = new HashMap<>();
        notifyWaypointsChanged(0, false);
    }

    public final void resetResult() {
        this.lastResult = null;
    }

    /**
     * Moves the waypoint at {@code from} to {@code to} (a row dragged onto another row of the list);
     * the points in between shift by one. The order changed, so the computed route is dropped and
     * the rows are rebuilt, as for the move-up and move-down menu actions.
     */
    public final void moveWaypoint(int from, int to) {
        List<RoutePoint> points = this.waypoints;
        if (from < 0 || to < 0 || from >= points.size() || to >= points.size() || from == to) {
            return;
        }
        points.add(to, points.remove(from));
        resetResult();
        requestRefresh();
    }

    /** Clears all waypoints and the result. */
    public final void reset() {
        this.waypoints = new ArrayList<>();
        this.waypoints.add(new RoutePoint());
        this.waypoints.add(new RoutePoint());
        this.lockedWaypoints = new ArrayList<>();
        this.cache = new HashMap<>();
        notifyWaypointsChanged(0, false);
    }

    /** Drops the result and computes the route again. */
    public final void recalculate() {
        this.lastResult = null;
        if (this.screen != null && createRequest(null) != null) {
            this.screen.calculateRoute(this);
        }
    }

    /** Rebuilds the screen's rows and buttons from the model. */
    public final void requestRefresh() {
        TripPlannerFragment fragment = this.screen;
        if (fragment != null) {
            fragment.reloadWaypoints(true);
            fragment.updateMenuButtons();
        }
    }

    /** Shows the last result on the screen: the loading placeholder goes, the rows show its times. */
    public final void refreshView() {
        TripPlannerFragment fragment = this.screen;
        if (fragment != null) {
            if (fragment.placeholderLayout != null) {
                fragment.placeholderLayout.setVisibility(View.GONE);
            }
            fragment.reloadWaypoints(false);
            fragment.updateMenuButtons();
        }
    }

    /** The waypoints changed for reason; the result is dropped unless keepResult. */
    public final void notifyWaypointsChanged(int reason, boolean keepResult) {
        this.lastChange = reason;
        if (!keepResult) {
            this.lastResult = null;
        }
        requestRefresh();
    }

    public final void onWaypointsChanged() {
        notifyWaypointsChanged(0, false);
    }
}
