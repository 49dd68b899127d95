package bounds;

import area.Bounds;
import geo.FixedCoordinate;

/** Gives the map bounds to fit around a position (the route or viewport around the user). */
public interface BoundsSource {
    Bounds around(FixedCoordinate position);
}
