package alternatives;

import app.bounds.Bounds;
import app.dispatch4.SpeedLimitOptions;
import app.map.MapPresenter2;
import app.map.ZoomThresholdTracker;
import app.model.Waypoint;
import app.traffic.style.TrafficStyle;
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

    void setSpeedLimitOptions(SpeedLimitOptions speedLimitOptions);

    void attachPresenter(MapPresenter2 presenter);

    void hideSpeedLimit();

    void detachPresenter(MapPresenter2 presenter);

    void setTrafficStyle(TrafficStyle style);

    void focusWaypoint(Waypoint gpsLocation);

    void showPois(PoiList pois);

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

}
