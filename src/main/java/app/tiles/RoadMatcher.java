package app.tiles;

/**
 * Matches positions to roads of the loaded map tiles: finds the nearest road and resolves its
 * name (NearestTileFinder). The route tracker holds it under this type and casts it back.
 */
public interface RoadMatcher {
}
