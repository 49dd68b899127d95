/*
 * Holds a search result's type, name, optional waypoint and group, location and distance. It is
 * stored as a DataChunk whose type, name and waypoint sit in a nested "super" chunk. The
 * constructor and toDataChunk use the same layout, so a result written out can be read back.
 * Identity works on two levels: keyEquals and keyHashCode compare class, name, type and waypoint,
 * while equals and hashCode also compare location. Group id and distance never take part.
 */
package app.search4;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.chunk.DataMap;
import text.DebugFormat;
import geo.GeoRecord;

public class SearchResult implements DataChunkable {
    public final String type;
    public final String name;
    public final Integer waypointIndex;
    public final Integer groupId;
    public final GeoRecord location;
    public final double distance;

    public SearchResult(DataChunk dataChunk) {
        DataChunk superChunk = (DataChunk) dataChunk.v.get("super");
        this.type = (String) superChunk.v.get("type");
        DataMap dataMap = superChunk.v;
        this.name = (String) dataMap.get("name");
        // waypoint.idx and group.id may be absent and then stay null.
        this.waypointIndex = (Integer) dataMap.get("waypoint.idx");
        DataMap dataMap2 = dataChunk.v;
        this.groupId = (Integer) dataMap2.get("group.id");
        this.location = new GeoRecord((DataChunk) dataMap2.get("location"));
        // distance is unboxed, so a chunk without it throws NullPointerException.
        this.distance = ((Double) dataMap2.get("distance")).doubleValue();
    }

    public final boolean keyEquals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A subclass object never key-equals a plain SearchResult, since the classes must match
        // exactly.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SearchResult searchResult = (SearchResult) obj;
        String str3 = this.name;
        if (str3 == null) {
            if (searchResult.name != null) {
                return false;
            }
        } else if (!str3.equals(searchResult.name)) {
            return false;
        }
        String str4 = this.type;
        if (str4 == null) {
            if (searchResult.type != null) {
                return false;
            }
        } else if (!str4.equals(searchResult.type)) {
            return false;
        }
        Integer num = this.waypointIndex;
        Integer num2 = searchResult.waypointIndex;
        if (num == null) {
            if (num2 != null) {
                return false;
            }
        } else if (!num.equals(num2)) {
            return false;
        }
        return true;
    }

    public final int keyHashCode() {
        String str = this.name;
        // Example: with name, type and waypoint all null this gives (0+31)*31 = 961, then 961*31 =
        // 29791, plus 0 for the waypoint.
        int iHashCode = ((str == null ? 0 : str.hashCode()) + 31) * 31;
        String str2 = this.type;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.waypointIndex;
        return iHashCode2 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // keyEquals returns false for null, so obj.getClass() is not reached with null.
        if (!keyEquals(obj) || getClass() != obj.getClass()) {
            return false;
        }
        GeoRecord geoRecord = this.location;
        GeoRecord geoRecord2 = ((SearchResult) obj).location;
        if (geoRecord == null) {
            if (geoRecord2 != null) {
                return false;
            }
        } else if (!geoRecord.equals(geoRecord2)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the key hash with the location hash, matching what equals compares.
        return (keyHashCode() * 31) + (this.location == null ? 0 : this.location.hashCode());
    }

    @Override // app.chunk.DataChunkable
    public DataChunk toDataChunk() {
        DataChunk dataChunk = new DataChunk();
        DataChunk dataChunk2 = new DataChunk();
        dataChunk2.putValue(this.type, "type");
        dataChunk2.putValue(this.name, "name");
        Integer num = this.waypointIndex;
        // Absent waypoint and group ids are left out rather than written as null, and the
        // constructor reads them back as null.
        if (num != null) {
            dataChunk2.v.put("waypoint.idx", num);
        }
        dataChunk.putValue(dataChunk2, "super");
        Integer num2 = this.groupId;
        if (num2 != null) {
            dataChunk.v.put("group.id", num2);
        }
        dataChunk.putChunkable("location", this.location);
        dataChunk.putDouble(this.distance, "distance");
        return dataChunk;
    }

    @Override
    public final String toString() {
        // waypointIndex is left out of the text.
        String strValueOf = String.valueOf(this.location);
        StringBuilder sb2 = new StringBuilder("SearchResult [getType()=");
        sb2.append(this.type);
        sb2.append(", groupId=");
        sb2.append(this.groupId);
        sb2.append(", location=");
        sb2.append(strValueOf);
        sb2.append(", distance=");
        sb2.append(this.distance);
        sb2.append(", name=");
        return DebugFormat.concat(sb2, this.name, "]");
    }

    /** The result's location and waypoint in the old map screen's model. */
    public final SearchResultData getData() {
        return new SearchResultData(this);
    }
}
