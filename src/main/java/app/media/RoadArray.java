/*
 * Gives indexed access to Road wrappers for every line in a tile's road data, building the whole
 * array once on first use and reusing it afterwards.
 */
package app.media;

import app.geo.tiles.ItemKey;
import app.geo.tiles.PrimitiveList;
import app.geo.tiles.RoadData;
import app.geo.tiles.TileDetails;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class RoadArray {

    public final TileDetails source;
    public Road[] roads;

    public RoadArray(TileDetails source) {
        this.source = source;
    }

    /**
     * Builds one Road per entry of the road lines, each keyed by its position in the list. An
     * index outside zero to the line count minus one throws ArrayIndexOutOfBoundsException.
     */
    public final Road getRoad(int i) {
        // Road wrappers are built lazily on first access.
        if (this.roads == null) {
            RoadData data = source.roads;
            int lineCount = ((PrimitiveList[]) data.lines.items).length;
            ArrayList arrayList = new ArrayList();
            int index = 0;
            while (index < lineCount) {
                data.getClass();
                arrayList.add(new Road(new ItemKey(data, index)));
                ++index;
            }
            roads = (Road[]) arrayList.toArray(new Road[0]);

            if (roads == null) {
                Intrinsics.throwUninitializedPropertyAccessException("roads");
                throw null;
            }
        }
        return roads[i];
    }
}
