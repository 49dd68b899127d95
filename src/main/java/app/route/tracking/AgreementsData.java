package app.route.tracking;

import app.map.snap.SnapService;
import app.tiles.RoadMatcher;

/**
 * What the route tracker snaps fixes with: the route snapper and the road matcher of the map
 * tiles (set by whoever builds it, typically the DI scope).
 */
public class AgreementsData {
    public SnapService snapper;
    public RoadMatcher routeSource;
}
