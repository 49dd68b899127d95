package app.map;

import com.mapbox.mapboxsdk.maps.MapboxMap;

/** The map instance the screen currently shows (null until a map is attached). */
public final class MapHolderState {
    public MapboxMap currentMap;

    /** What the last map tap picked (favourite, waypoint, warning, ...); null when nothing is. */
    public Object selectedTarget;

    /** Applies one change to this state (for example a map tap's {@code mapui.TapStateUpdate}). */
    public void update(java.util.function.Consumer<MapHolderState> change) {
        change.accept(this);
    }

    /** Drops the tap selection. */
    public void clearSelection() {
        selectedTarget = null;
    }
}
