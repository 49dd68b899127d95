/*
 * Wraps a TileId as a value object that is equal and hashed by the id and printed as its bounds
 * and its level.
 */
package app.media;

import app.geo.tiles.LatLngBounds2;
import app.geo.tiles.TileId;

import kotlin.jvm.internal.Intrinsics;

public final class Tile {

    public final TileId tile;

    public Tile(TileId tile) {
        this.tile = tile;
    }

    @Override
    public final boolean equals(Object obj) {
        // Intrinsics.areEqual compares the ids with equals, so separate wrappers of equal ids are
        // equal, unlike Road's identity check.
        return this == obj || ((obj instanceof Tile) && Intrinsics.areEqual(tile, ((Tile) obj).tile));
    }

    @Override
    public final int hashCode() {
        return this.tile.hashCode();
    }

    @Override
    public final String toString() {
        LatLngBounds2 bounds2 = tile.bounds();
        return "NTile" + bounds2 + '@' + (int) tile.level;
    }
}
