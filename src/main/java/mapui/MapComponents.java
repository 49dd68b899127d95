package mapui;

import com.mapbox.mapboxsdk.maps.MapboxMap;

/** The map and its current style as the map screen's tap handling is given them. */
public final class MapComponents {
    public final MapboxMap map;

    public MapComponents(MapboxMap map) {
        this.map = map;
    }
}
