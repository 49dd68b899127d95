package mapscreen;

import app.pointlist.RoutePoint;

import area.Bounds;

import mapmenu.MapMenuItem;
import navigation.MapMode;

/** The map screen as its map, menus and point lists see it. */
public interface MapScreen {
    /** Whether the map view is ready. */
    boolean hasMap();

    /** The current mode of the screen. */
    MapMode getMode();

    /** Runs an item of the map menus or map buttons. */
    void onMapMenuAction(MapMenuItem item);

    /** Drops the selected point from the map. */
    void clearSelectedPoint();

    /** The state a point selection is drawn with (selected or not). */
    int getSelectionState(boolean selected);

    /** The state a route point is drawn with. */
    int getRouteState(RoutePoint point);

    /** Moves and zooms the map so the area is in view. */
    void zoomToBounds(Bounds bounds);
}
