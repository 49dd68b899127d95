package alternatives;

import geometry.Bounds;
import speedlimits.SpeedLimitMode;
import app.map.MapActivityController;
import app.traffic.style.TrafficDisplayMode;
import app.map.MapPresenter2;
import app.map.ZoomThresholdTracker;
import app.model.Waypoint;
import traffic.TrafficStyle;
import camera.Offset;
import camera.Padding;
import geo.Point2;

import kotlin.jvm.functions.Function1;

import android.graphics.Bitmap;
import android.location.Location;

import java.util.List;

/**
 * Map view operations called by presenters: camera, overlays, route, traffic and location display.
 */
public interface NavigationView {

    void animateCameraPadding(Padding padding2);

    void setCompassVisible(boolean isVisible);

    void resetView();

    void setTrafficVisible(boolean isVisible);

    void setZoom(double zoom);

    Point2 getCenter();

    void setPresenter(MapPresenter2 presenter);

    void enableCompass();

    void setScreenSize(int width, int height);

    void pauseMap();

    void setNightMode(boolean isNight);

    void setSpeedLimitOptions(SpeedLimitMode speedLimitOptions);

    void attachPresenter(MapPresenter2 presenter);

    void hideSpeedLimit();

    void detachPresenter(MapPresenter2 presenter);

    void setTrafficStyle(TrafficStyle style);

    void focusWaypoint(Waypoint gpsLocation);

    void showPois(List pois);

    void showMarkers(List list);

    void removePresenter(MapPresenter2 presenter);

    void showWaypoint(Waypoint waypoint);

    void zoomWithPadding(Padding padding, double maxZoom);

    void setZoomListener(ZoomThresholdTracker zoomThresholdTracker);

    void setCameraPadding(Padding padding);

    /**
     * A null zoom is allowed by the boxed Double type.
     */
    void moveCamera(Padding padding, Point2 center, Double zoom);

    /** Shows the map's default view, used when no location is known, inside the padding. */
    void lookAtDefault(Padding padding);

    void clearRoute();

    void showRouteLines(List list);

    void stopTracking();

    /** Sets how location updates reach the camera; DISABLED stops the camera following the position. */
    default void setDispatchMode(dispatch.DispatchMode mode) {
        if (mode == dispatch.DispatchMode.DISABLED) {
            stopTracking();
        }
    }

    void updateLocation(Location location, Function1 function1);

    void setCameraListener(Function1 function1);

    void setOnMapReady(Function1 function1);

    void hideRoute();

    void removeOverlayImage(int id);

    void refresh();

    void hideOverlays();

    void zoomToRoute();

    /**
     * Draws a bitmap overlay at the given position and size under an int id. removeOverlayImage
     * takes the same id.
     */
    void setOverlayImage(int id, float imageWidth, float imageHeight, float left, float top, Bitmap overlay);

    void setCameraOffset(Padding padding, Offset cameraOffset);

    void animateToBounds(Padding padding, Bounds bounds2);

    // Listeners and lifecycle of the map (the presenter side: MapPresenter).

    /** Adds a map-level listener once the map is ready. */
    void addMapListener(MapActivityController listener);

    /** Adds a plain listener straight away. */
    void addListener(MapActivityController listener);

    void removeMapListener(MapActivityController listener);

    void removeListener(MapActivityController listener);

    /** Same as addMapListener. */
    void registerListener(MapActivityController listener);

    void setMarkers(List markers);

    void setLocations(List locations);

    void setOnMapClickListener(Function1 onClick);

    void setOnMapLongClickListener(Function1 onClick);

    void setMapEnabled(boolean enabled);

    void setMapHidden(boolean hidden);

    void setAutoZoomEnabled(boolean autoZoomEnabled);

    void setShowArrowTrackListener(ZoomThresholdTracker showArrowTrack);

    void setPoiDismissListener(PoiDismissListener poiDismissed);

    /** Records where the map was last touched (screen pixels), for menus anchored at the touch. */
    void updateTouchPosition(int x, int y);

    void setClosestTableListener(app.table.ClosestTableListener closestTableUpdated);

    void setHideLocationListener(app.poi.HideLocationListener hideLocation);

    void onMapStart();

    void onMapResume();

    void onMapPause();

    void onMapStop();

    void onMapDestroy();

    void onMapLowMemory();

    void centerMap();

    void zoomIn();

    void zoomOut();

    /** Plain zoom-in step, used when auto zoom does not drive the level. */
    void clearZoomLevel();

    /** Plain zoom-out step, used when auto zoom does not drive the level. */
    void resetZoom();

    void setZoomLevel(double zoomLevel);

    Point2 getMapCenter();

    // Camera.

    void showCurrentLocation(Padding padding);

    void showRoute(Padding padding);

    void setTrackingOffset(Padding padding, Offset offset);

    /** Moves the camera to the location; a null zoom keeps the current zoom. */
    void reportLocation(Padding padding, Point2 location, Double zoom);

    void animateCamera(Padding padding, Point2 location, Double zoom);

    void showLocation(Padding padding, Point2 location, double zoom);

    void showLocation(Location location, Function1 onLocationDisplayed);

    void zoomToBounds(Padding padding, Bounds bounds);

    /** Bounds given by min/max x (longitude) and y (latitude). */
    void zoomToBounds(Padding padding, bounds.Bounds bounds);

    void fitBounds(Padding padding, bounds.Bounds bounds);

    void setCameraArea(Padding padding, Bounds bounds);

    void zoomToArea(Padding padding, double zoomLevel);

    /** Camera for the 3D (tracking) view with the overlay offset. */
    void moveCamera3D(Padding padding, Offset offset);

    /** Camera for the flat view, no offset. */
    void moveCamera2D(Padding padding);

    void updateOverlayPosition(Padding padding, Offset offset);

    void setDefaultCamera(Padding padding);

    /** Locks (or frees) the camera on the current position. */
    void setCameraLocked(boolean locked);

    void stopFollowing();

    /** A user gesture on the map started: the camera stops following. */
    void onMapGestureStarted();

    // Content.

    void removeWaypointMarker(Waypoint waypoint);

    void addWaypointMarker(Waypoint waypoint);

    void updateIcon(int resId, int state);

    void setControlsVisible(boolean visible);

    void setRouteTrafficMode(TrafficDisplayMode mode);

    void setSpeedLimitMode(SpeedLimitMode mode);

    void setSelectedItems(List items);

    void showPlaces(List places);

    /** Shows the given locations (the Android Auto search preview). */
    void showLocation(List locations);

    void clearLocation();

    void clearPoiHighlight();

    void clearSearchResults();

    void clearSearch();

    void removeMarker();

    /** Runs the change on the symbol state of the map (SymbolDots). */
    void runOnMap(Function1 change);

    void showWarning(Function1 change);

    /** Runs the change on the dynamic sprites state (DynamicSpritesState -> DynamicSpritesState). */
    void dispatch(Function1 transform);

    // Called through MapActivityController's mapRenderer (the NavigationView it is built with).

    /** Moves the camera to the location; the callback runs when it is shown. */
    void centerOnLocation(Location location, Function1 onLocationDisplayed);

    /** Teardown counterpart of addListener. */
    void detach(MapActivityController listener);

    /** Teardown counterpart of addMapListener/registerListener. */
    void releaseIcons(MapActivityController listener);

    /** Runs the change on the dynamic sprites state, like dispatch. */
    void updateSprites(Function1 transform);

    /** Runs the change on the dynamic sprites state (markers), like dispatch. */
    void updateMarkers(Function1 transform);

    void removeTapMarker();

    void showPoiAlongRoute();

    void hidePoiAlongRoute();

    /** Replaces the routes drawn on the map (an empty list clears them). */
    void setAlternativeRoutes(List routes);

    void showAlternatives(List routes);

    /** The map is used by the trip planner. */
    void setPlannerMode(boolean plannerMode);

    /** Moves the camera onto the user's position inside the padding (same as showCurrentLocation). */
    default void followUserLocation(Padding padding) {
        showCurrentLocation(padding);
    }

    /**
     * Changes how the position indicator is drawn: traitsChange receives the indicator's
     * PositionIndicatorTraits and edits them in place (mode, day theme, size); the change goes to
     * the location component of the map screen's "MAP" scope. location, when not null, is shown
     * as well.
     */
    default void setMapListener(Location location, Function1 traitsChange) {
        if (location != null) {
            updateLocation(location, null);
        }
        if (traitsChange != null) {
            org.koin.core.Koin koin = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
            org.koin.core.scope.Scope mapScope = koin != null ? koin.getScopeOrNull("MAP") : null;
            Object host = mapScope != null
                    ? mapScope.getOrNull(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationComponentHost.class), null, null)
                    : null;
            if (host instanceof LocationComponentHost) {
                ((LocationComponentHost) host).updateIndicatorTraits(traitsChange);
            }
        }
    }

    /** The same change of the position indicator as setMapListener, as the route screens call it. */
    default void setRouteListener(Location location, Function1 traitsChange) {
        setMapListener(location, traitsChange);
    }

    /** Moves the camera to show the bounds inside the padding (the same as {@link #fitBounds}). */
    default void moveTo(Padding padding, bounds.Bounds area) {
        fitBounds(padding, area);
    }

    /**
     * Moves the camera to show the area given by its west, north, east and south edges (longitude
     * left/right, latitude top/bottom) inside the padding, as {@link #fitBounds} does.
     */
    default void moveTo(Padding padding, geometry.Bounds area) {
        final double west = Math.min(area.getLeft(), area.getRight());
        final double east = Math.max(area.getLeft(), area.getRight());
        final double south = Math.min(area.getTop(), area.getBottom());
        final double north = Math.max(area.getTop(), area.getBottom());
        fitBounds(padding, new bounds.Bounds() {
            @Override
            public double getMinX() {
                return south;
            }

            @Override
            public double getMinY() {
                return west;
            }

            @Override
            public double getMaxX() {
                return north;
            }

            @Override
            public double getMaxY() {
                return east;
            }
        });
    }

    /** Puts the camera in the flat (2D tracking) view for the given camera padding ({@link #moveCamera2D}). */
    default void applyCameraState(Padding cameraPadding) {
        moveCamera2D(cameraPadding);
    }
}
