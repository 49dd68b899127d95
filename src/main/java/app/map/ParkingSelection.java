package app.map;

import app.geo.tiles.ShortIdList;

/**
 * The parking services the driver selected on the map (by service id), from which the parking
 * payment options are built; null when nothing is selected.
 */
public final class ParkingSelection {
    public ShortIdList selected;

    /** Drops the selection. */
    public void clear() {
        selected = null;
    }
}
