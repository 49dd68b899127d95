/*
 * Defines the fixed table of map levels, each with a zoom, a tile count, a resolution and a
 * ValueRange extent. The table is sorted by compareTo, which puts the higher zoom first. So LEVELS
 * runs from zoom 16 down to 4, and NON_BASE_LEVELS drops zoom 16 and starts at 14.
 * TileSetResolver2 looks levels up by zoom and uses twice the extent's upper bound as a radius.
 */
package app.tiles;

import kotlin.collections.CollectionsKt;
import collections.ListUtils;
import kotlin.jvm.internal.Intrinsics;
import ranges.ValueRange;
import java.util.List;

public final class MapLevel implements Comparable {

	public final float resolution;
	public final ValueRange extent;
	public final int tileCount;
	public final byte zoom;
	public static final List LEVELS;
	public static final List NON_BASE_LEVELS;

	static {
		List mapLevelsList = ListUtils.asList(new MapLevel[]{new MapLevel((byte)16, 5, 0.5f, new ValueRange(0.0, 1.017)), new MapLevel((byte)14, 7, 1.5f, new ValueRange(1.017, 4.07)), new MapLevel((byte)12, 9, 4.5f, new ValueRange(4.07, 16.25)), new MapLevel((byte)10, 11, 13.5f, new ValueRange(16.25, 65.0)), new MapLevel((byte)8, 13, 40.5f, new ValueRange(65.0d, 450.0)), new MapLevel((byte)6, 15, 121.5f, new ValueRange(450.0, 1041.0)), new MapLevel((byte)4, 17, 364.5f, new ValueRange(1041.0, 5100.0))});
		// sorted uses compareTo, so the order of the table above does not matter; toList keeps the
		// sorted result as a read-only list.
		List mapLevels = CollectionsKt.toList(CollectionsKt.sorted(mapLevelsList));
		LEVELS = mapLevels;
		// LEVELS must already be assigned because its size is read here; the sublist is a view of
		// mapLevels starting at index 1.
		List baseLevel = mapLevels.subList(1, MapLevel.LEVELS.size());
		NON_BASE_LEVELS = baseLevel;
	}

	public MapLevel(byte zoom, int capacity, float resolution, ValueRange extent) {
        this.zoom = zoom;
        this.tileCount = capacity;
		this.resolution = resolution;
        this.extent = extent;
	}

	@Override
	public int compareTo(Object mapLevel) {
		Intrinsics.checkNotNullParameter(mapLevel, "other");
        // The arguments are reversed, so a higher zoom sorts first: 16 before 14, and an equal
        // zoom gives 0.
        return Intrinsics.compare(((MapLevel)mapLevel).zoom, this.zoom);
	}

	@Override
	public String toString() {
		return "MapLevel: l=" + this.zoom + " p=" + this.tileCount + " r=" + this.resolution;
	}
}
