package app.map;

import com.mapbox.mapboxsdk.maps.MapboxMap;

/** The map instance the screen currently shows (null until a map is attached). */
public final class MapHolderState {
    public MapboxMap currentMap;
}
