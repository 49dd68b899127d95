package mapview;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import geo.FixedCoordinate;
import geo.Geometry;
import geo.Position;
import model.LocationResult;
import model.RouteIdentifier;
import model.Waypoint;

/**
 * The old map screen's handle on its map view: camera (center, zoom, rotation, 3D), what is
 * drawn (marked point, search results, traffic, icons, highlighted route) and tracking. It keeps
 * that state so a new map view, built after a rotation, is set up the same way.
 */
public class MapController {
    public static final float MIN_ZOOM = 1.0F;
    public static final float MAX_ZOOM = 20.0F;

    public View mapView;
    public View waitCover;
    public MapViewListener listener;
    public Object eventsLogger;

    public FixedCoordinate center;
    public float bearing;
    public float zoom = 15.0F;
    /** The sprites (warning icons) the map shows. */
    public final sprites.MapSprites mapSprites = new sprites.MapSprites();
    public boolean threeD;
    public boolean iconsVisible = true;
    public boolean trafficVisible;
    public boolean searchMode;
    public boolean tracking;
    public boolean following;
    public boolean autoZoom;
    public boolean interactionLocked;
    public boolean menusOpen;
    public boolean paused;
    public Waypoint markedPoint;
    public Object highlight;
    public RouteIdentifier highlightedRoute;
    public Object searchArea;
    public final List<LocationResult> results = new ArrayList<>();
    public LocationResult selectedResult;

    public View getMapView() {
        return mapView;
    }

    /** Builds the map view of a screen; the wait cover stays up until {@link #bindMapView}. */
    public View createMapView(Activity activity, View waitCover, MapViewListener listener, Object eventsLogger) {
        this.listener = listener;
        this.eventsLogger = eventsLogger;
        this.waitCover = waitCover;
        this.mapView = new FrameLayout(activity);
        return mapView;
    }

    /** The map view is in place: the wait cover goes away. */
    public void bindMapView(View mapView, View waitCover) {
        this.mapView = mapView;
        this.waitCover = waitCover;
        if (waitCover != null) {
            waitCover.setVisibility(View.GONE);
        }
        refresh();
    }

    private void refresh() {
        if (listener != null) {
            listener.onMapRefresh();
        }
    }

    public void setSearchMode(boolean searchMode) {
        this.searchMode = searchMode;
    }

    /** Shows search results on the map with one of them selected (null clears them). */
    public void showResults(List<LocationResult> results, LocationResult selected) {
        this.results.clear();
        if (results != null) {
            this.results.addAll(results);
        }
        this.selectedResult = selected;
        refresh();
    }

    public void setSearchArea(Object area) {
        this.searchArea = area;
    }

    public float zoomIn() {
        zoom = Math.min(MAX_ZOOM, zoom + 1.0F);
        notifyZoom();
        return zoom;
    }

    public float zoomOut() {
        zoom = Math.max(MIN_ZOOM, zoom - 1.0F);
        notifyZoom();
        return zoom;
    }

    private void notifyZoom() {
        if (listener != null) {
            listener.onZoomChanged(zoom);
        }
    }

    public void closeMenus() {
        menusOpen = false;
    }

    public void toggleIcons() {
        iconsVisible = !iconsVisible;
        refresh();
    }

    public void toggle3d() {
        threeD = !threeD;
        refresh();
    }

    public void setTrafficVisible(boolean visible) {
        this.trafficVisible = visible;
        refresh();
    }

    /** Width over height of the map view (1 before it is laid out). */
    public double getAspectRatio() {
        if (mapView == null || mapView.getHeight() == 0) {
            return 1.0;
        }
        return (double) mapView.getWidth() / mapView.getHeight();
    }

    /** Centers the map on a coordinate, a geometry's center or a position; null keeps the center. */
    public void centerOn(Object point, float bearing) {
        FixedCoordinate coordinate = null;
        if (point instanceof FixedCoordinate) {
            coordinate = (FixedCoordinate) point;
        } else if (point instanceof Geometry) {
            coordinate = ((Geometry) point).getCenter();
        } else if (point instanceof Position) {
            coordinate = ((Position) point).toCoordinate();
        }
        if (coordinate != null) {
            this.center = coordinate;
        }
        this.bearing = bearing;
        refresh();
    }

    public void centerOn(Object point, Float bearing) {
        centerOn(point, bearing == null ? 0.0F : bearing.floatValue());
    }

    public void setMarkedPoint(Waypoint point) {
        this.markedPoint = point;
        refresh();
    }

    public void resetRotation() {
        bearing = 0.0F;
        refresh();
    }

    public void setAutoZoom(boolean autoZoom) {
        this.autoZoom = autoZoom;
    }

    public void highlightRoute(RouteIdentifier identifier) {
        this.highlightedRoute = identifier;
        if (listener != null) {
            listener.onRouteRefresh();
        }
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
        refresh();
    }

    public boolean isTracking() {
        return tracking;
    }

    public void setTracking(boolean tracking) {
        this.tracking = tracking;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public void setHighlight(Object highlight) {
        this.highlight = highlight;
        refresh();
    }

    public void removeSelection() {
        selectedResult = null;
        highlight = null;
        refresh();
    }

    /** Where a search around the map looks: the map's center. */
    public Position getSearchCenter() {
        return Position.of(center);
    }

    public void setInteractionLocked(boolean locked) {
        this.interactionLocked = locked;
    }
}
