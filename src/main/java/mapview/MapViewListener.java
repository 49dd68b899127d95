package mapview;

import java.util.List;

/** Told about changes and user interaction on the map view. */
public interface MapViewListener {
    void onMapRefresh();

    void onRouteRefresh();

    void onOverlayRefresh();

    /** The labels shown on the map changed. */
    void onLabelsChanged(List<String> labels);

    void onZoomChanged(Float zoom);

    /** The user touched the map. */
    void onMapInteraction();

    /** Turns handling of touches on the map on or off. */
    void setMapTouchEnabled(boolean enabled);
}
