package geometry;

import area.Bounds;
import geo.FixedCoordinate;

/** Arithmetic on map bounds. */
public final class BoundsMath {
    private BoundsMath() {
    }

    /** The middle of the bounds. */
    public static FixedCoordinate center(Bounds bounds) {
        return new FixedCoordinate((bounds.north() + bounds.south()) / 2.0, (bounds.east() + bounds.west()) / 2.0);
    }
}
