package presenter;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import actions.MenuAction;
import area.Bounds;
import common.ActivityHolder;
import common.RouteStatus;
import geo.FixedCoordinate;
import guidance.NavigationBridge;
import guidance.TimetableTracker;
import mapscreen.MapState;
import mapview.MapController;
import model.LocationResult;
import model.Waypoint;
import models.ActionMenuModel;
import models.ModelItem;
import models.PointModel;
import models.RouteInfoModel;
import models.SelectionModel;
import models.StatusModel;
import models.TargetModel;
import models.TrafficLegendModel;
import models.TripModel;
import navigation.RouteController;
import routes.Route;
import services.LocationProvider;

/**
 * The old map screen's presenter. It lives in the context service, so the map state (camera,
 * tracking, selection, layers, route and navigation pieces) survives the screen being recreated;
 * the screen sets itself as {@link #host} and {@link #callbacks} while bound.
 */
public class MapPresenter {
    /** The screen showing the presenter. */
    public interface Host {
        /** Whether overlay actions of a scope may run in the screen's current mode. */
        boolean isActionAllowed(ModelItem.Scope action);
    }

    /** Calls back into the screen. */
    public interface Callbacks {
    }

    public final Context context;
    public Host host;
    public Callbacks callbacks;
    public boolean active;
    public boolean autoCenter;
    public boolean trackingEnabled;

    public final ActivityHolder activityHolder = new ActivityHolder();
    public final MapController mapController = new MapController();
    public final ActionMenuModel actionMenu = new ActionMenuModel(java.util.EnumSet.noneOf(MenuAction.class));
    public final RouteInfoModel routeInfo = new RouteInfoModel();
    public final StatusModel status = new StatusModel();
    public final TargetModel target = new TargetModel();
    public final TrafficLegendModel trafficLegend = new TrafficLegendModel();
    public final TripModel trip = new TripModel();
    public final PointModel selectedPoint = new PointModel();
    public final SelectionState selectionState = new SelectionState();
    public final AlternativesState alternatives = new AlternativesState();
    public final CameraControl camera = new CameraControl();
    public final PositionTracker tracker = new PositionTracker();
    public final CompassControl compass = new CompassControl();
    public final TrackingHint trackingHint = new TrackingHint();
    public final LayerRegistry layerRegistry = new LayerRegistry();
    public final LayerState layers = new LayerState();
    public final Viewport viewport = new Viewport();
    public final Cursor cursor = new Cursor();
    public final ParkingZone parkingZone = new ParkingZone();
    public final ParkingState parkingInfo = new ParkingState();
    public final MapStorage storage;
    public final RouteController routes = new RouteController();
    public final LocationProvider locationSource = new LocationProvider();

    /** The layers drawn on the map (identities only; the map view draws them). */
    public final Object mapLayer = "map";
    public final Object trafficLayer = "traffic";
    public final Object poiLayer = "poi";
    public final Object routeLayer = "route";

    /** The pieces the navigation bridge drives (plain holders of the navigation layer). */
    public Object dispatcher;
    public Object mapView;
    public Object previews;
    public Object positionListener;
    public Object uiContainer;
    public Object regionManager;
    public Object soundManager;
    public Object speedMonitor;
    public Object announcer;
    public Object speaker;
    public Object laneGuide;
    public Object warnings;
    public Object hazards;
    public Object speedCameras;

    public NavigationBridge navigation;
    public TimetableTracker timetable;
    public Waypoint markedPoint;
    public MapState lastState;
    public Object shownAlternative;

    /** The overlays and whether each is active. */
    public final List<ModelItem> overlays = new ArrayList<>();
    public final Map<ModelItem, Boolean> activeOverlays = new IdentityHashMap<>();

    public MapPresenter(Context context) {
        this.context = context;
        this.storage = new MapStorage(context);
    }

    public Collection<ModelItem> getOverlays() {
        return overlays;
    }

    /** The screen is bound: the map shows it from now on. */
    public void attach(Host host) {
        this.host = host;
        this.active = true;
    }

    /** The screen goes away; finishing also drops the navigation pieces. */
    public void release(boolean finishing) {
        active = false;
        if (finishing) {
            host = null;
            callbacks = null;
            if (navigation != null) {
                navigation.stop();
            }
        }
    }

    public void closeOverlays() {
        activeOverlays.clear();
    }

    /** Selects a location on the map (false without one). */
    public boolean selectPoint(LocationResult location) {
        if (location == null || location.point == null) {
            return false;
        }
        selectedPoint.geometry = location.point.getGeometry();
        selectedPoint.name = location.getName();
        selectedPoint.notifyChanged();
        SelectionModel selection = selectionState.model;
        selection.target = location;
        selection.notifyChanged();
        mapController.centerOn(location.point.getGeometry(), 0.0F);
        return true;
    }

    /** Shows a route alternative with its status. */
    public void showAlternative(Route route, RouteStatus status) {
        this.shownAlternative = route;
        if (route != null) {
            mapController.highlightRoute(route.identifier);
        }
        routeInfo.notifyChanged();
    }

    /** Shows the map; animate moves the camera there smoothly, targetDirection turns it to the target. */
    public void showMap(boolean animate, boolean targetDirection, MapState state) {
        this.lastState = state;
        tracker.animate = animate;
        if (!targetDirection) {
            mapController.resetRotation();
        }
    }

    /** Sets up the camera for a mode: a zoom (NaN keeps the current one) and whether to move onto the selection. */
    public void prepare(float zoom, boolean moveCamera) {
        if (!Float.isNaN(zoom)) {
            camera.setZoom(zoom);
            mapController.zoom = zoom;
        }
        if (moveCamera && selectedPoint.geometry != null) {
            mapController.centerOn(selectedPoint.geometry, 0.0F);
        }
    }

    public void setTracking(boolean tracking) {
        mapController.setTracking(tracking);
        if (tracking) {
            trackingHint.hide();
        }
    }

    public void startTracking() {
        trackingEnabled = true;
        tracker.tracking = true;
        setTracking(true);
        camera.follow();
    }

    public void fitBounds(Bounds bounds) {
        if (bounds != null) {
            mapController.centerOn(geometry.BoundsMath.center(bounds), 0.0F);
        }
    }

    public void showMessage(int resId) {
        status.message = context.getString(resId);
        status.notifyChanged();
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /** Goes on to the next waypoint of the route. */
    public void skipWaypoint() {
        routes.skipWaypoint();
    }

    /** The user touched the map: the selection and the legend close, tracking stops following. */
    public void onUserInteraction() {
        SelectionModel selection = selectionState.model;
        if (!selection.locked && selection.target != null) {
            selection.target = null;
            selection.notifyChanged();
        }
        if (trafficLegend.visible) {
            trafficLegend.visible = false;
            trafficLegend.notifyChanged();
        }
        layers.options.pinned = false;
        mapController.setFollowing(false);
    }

    /** Drops the route from the map. */
    public void resetRoute() {
        routes.cancel();
        target.point = null;
        target.distance = Double.POSITIVE_INFINITY;
        target.notifyChanged();
        mapController.highlightRoute(null);
    }

    /** The user's current position, when known. */
    public FixedCoordinate getPosition() {
        app.model.LocationFix fix = locationSource.getLocation();
        return fix == null ? null : fix.position;
    }
}
