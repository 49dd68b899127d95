package ordering;

import app.tiles.TileSetResolver2;

import geo.FixedCoordinate;

import java.util.Comparator;

/**
 * Orders map tiles by the distance of their centres from a point (nearest first), as the tile
 * resolver's own tilesAround does (app.favourites.ui.CompositeComparator variant 1).
 */
public final class DistanceMapper implements Comparator<Object> {
    public final FixedCoordinate center;
    public final TileSetResolver2 resolver;
    private final Comparator<Object> byDistance;

    public DistanceMapper(FixedCoordinate center, TileSetResolver2 resolver) {
        this.center = center;
        this.resolver = resolver;
        this.byDistance = new app.favourites.ui.CompositeComparator(1, center, resolver);
    }

    @Override
    public int compare(Object first, Object second) {
        return this.byDistance.compare(first, second);
    }
}
