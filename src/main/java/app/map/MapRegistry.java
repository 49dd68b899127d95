/*
 * Keeps an ordered list of maps and mirrors its newest entry into the shared MapHolderState's
 * currentMap.
 */
package app.map;

import com.mapbox.mapboxsdk.maps.MapboxMap;

import java.util.ArrayList;
import java.util.List;

/** The maps the screen has been handed, the latest last, without duplicates. */
public final class MapRegistry {
    private final List<MapboxMap> maps = new ArrayList<>();
    private final MapHolderState state;

    public MapRegistry(MapHolderState state) {
        this.state = state;
    }

    public void register(MapboxMap map) {
        if (map == null) {
            return;
        }
        // Remove-then-add moves a repeated map to the end instead of listing it twice.
        maps.remove(map);
        maps.add(map);
        state.currentMap = map;
    }

    public void unregister(MapboxMap map) {
        maps.remove(map);
        if (state.currentMap == map) {
            // Falls back to the newest remaining map, or null when none is left.
            state.currentMap = maps.isEmpty() ? null : maps.get(maps.size() - 1);
        }
    }

    public List<MapboxMap> getMaps() {
        return maps;
    }
}
