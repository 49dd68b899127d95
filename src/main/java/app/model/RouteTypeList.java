/*
 * A ChunkArray of RouteType items stored under route.types, with lookup by identifier. It can be
 * built from a DataChunk, from a LocationSource, or from an array of items.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.chunk.LocationSource;
import app.support.ArrayIterator;
import app.support.ChunkArray;

public final class RouteTypeList
extends ChunkArray {
    public static final RouteTypeList EMPTY = new RouteTypeList(new RouteType[0]);

    public RouteTypeList(DataChunk chunk) {
        super(RouteTypeList.parseTypes(chunk));
    }

    private static RouteType[] parseTypes(DataChunk dataChunk) {
        DataChunk[] dataChunkArray = (DataChunk[])dataChunk.values.get("route.types");
        int n = dataChunkArray.length;
        RouteType[] routeTypeArray = new RouteType[n];
        int n2 = 0;
        while (n2 < n) {
            routeTypeArray[n2] = new RouteType(dataChunkArray[n2]);
            ++n2;
        }
        return routeTypeArray;
    }

    /**
     * Returns null for a null source instead of an empty list.
     */
    public static RouteTypeList fromResult(LocationSource locationSource) {
        if (locationSource != null) {
            return new RouteTypeList(locationSource.getChunk());
        }
        return null;
    }

    /**
     * Scans the items in order and returns the first whose identifier matches. It returns null
     * when none matches or the argument is null. With identifiers 3, 5 and 5, findById(5) returns
     * the second item.
     */
    public final RouteType findById(Integer n) {
        if (n != null) {
            int n2 = n;
            ArrayIterator it = new ArrayIterator(this);
            while (it.hasNext()) {
                // The cast assumes every item is a RouteType.
                RouteType routeType = (RouteType)it.next();
                if (routeType.identifier != n2) continue;
                return routeType;
            }
            return null;
        }
        return null;
    }

    @Override
    public final DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        chunk.putArray("route.types", this.items);
        return chunk;
    }

    public RouteTypeList(DataChunkable[] dataChunkableArray) {
        super(dataChunkableArray);
    }
}
