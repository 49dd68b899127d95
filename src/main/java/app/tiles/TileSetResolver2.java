/*
 * Finds the tiles to fetch around a point at a given zoom. It looks up that zoom in
 * MapLevel.LEVELS and builds a box whose radius is twice the level's extent upper bound.
 * DebugLog.tileIndicesIn then gives the tile indices in that box, and each index becomes a Tile
 * through the tile factory. The tiles are sorted by a CompositeComparator built with the box
 * centre and returned in that order without duplicates.
 */
package app.tiles;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import util.DebugLog;
import app.di2.CoreDefinitions;
import app.favourites.ui.CompositeComparator;
import app.geo.tiles.LatLngBounds2;
import app.media.Tile;
import geo.FixedCoordinate;
import geo.Point2;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class TileSetResolver2 {
	public final BoundingBoxCalculator boundsCalculator;
	public final CoreDefinitions tileFactory;

	public TileSetResolver2(BoundingBoxCalculator boundsCalculator, CoreDefinitions tileFactory) {
		this.boundsCalculator = boundsCalculator;
		this.tileFactory = tileFactory;
	}

	public static FixedCoordinate boundsCenter(LatLngBounds2 bounds) {
		// Midpoint of the two corners, taken on each axis separately.
		FixedCoordinate center = new FixedCoordinate(
			bounds.corner1.getLatitude() + (bounds.corner2.getLatitude() - bounds.corner1.getLatitude()) / 2.0,
			bounds.corner1.getLongitude() + (bounds.corner2.getLongitude() - bounds.corner1.getLongitude()) / 2.0
		);
		return center;
	}

	public final LinkedHashSet tilesAround(Point2 point, byte zoom) {
		Intrinsics.checkNotNullParameter(point, "point");
		for (MapLevel levelMetadata : (List<MapLevel>) MapLevel.LEVELS) {
			if (zoom == levelMetadata.zoom) {
				// Example: zoom 14 has an upper bound of 4.07, so the radius passed on is 8.14.
				double range = levelMetadata.extent.upper*2;
				LatLngBounds2 bbox = boundsCalculator.boundingBoxAround(point, range);
				FixedCoordinate center = boundsCenter(bbox);
				int[] coordinates = DebugLog.tileIndicesIn(bbox, zoom);
				List mappedTiles = new ArrayList(coordinates.length);

				int x;
				Byte z;
				for (int coord : coordinates) {
					z = zoom;
					x = coord;
					// Each index becomes a Tile at this zoom; the factory's result is cast to
					// Tile.
					Object tile = tileFactory.invoke(x, z);

					mappedTiles.add((Tile)tile);
				}

				CompositeComparator comparator = new CompositeComparator(1, center, this);
				List sortedTiles = CollectionsKt.sortedWith(mappedTiles, comparator);
				// The LinkedHashSet keeps the sorted order and drops any tile equal to an earlier
				// one.
				LinkedHashSet tiles = new LinkedHashSet(sortedTiles);

				return tiles;
			}
		}
		// A zoom not in LEVELS, for example 15, ends up here; the exception carries no message.
		throw new IllegalArgumentException();
	}

	/** The centre of {@code bounds} ({@link #boundsCenter}). */
	public static FixedCoordinate centerOf(LatLngBounds2 bounds) {
		return boundsCenter(bounds);
	}
}
