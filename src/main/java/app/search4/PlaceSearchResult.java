/*
 * Extends SearchResult with a place type, category, id, icons, display flags and optional provider
 * data, read from and written back to a DataChunk. Its chunk nests the base result's chunk under
 * "super", and that chunk nests type, name and waypoint under a second "super". equals and
 * hashCode add only category and place type to the base comparison.
 */
package app.search4;

import app.chunk.DataChunk;
import app.chunk.DataMap;
import app.net.transport.TaggedValue;

public class PlaceSearchResult extends SearchResult {
    public final short placeType;
    public final String description;
    public final long id;
    public final int category;
    public final Integer iconId;
    public final String iconStore;
    public final Integer markerIconId;
    public final boolean boldFont;
    public final boolean highlight;
    public final TaggedValue providerData;
    /*
     * The same values under the names the place list rows read them by: id, category, the
     * location, the provider data and the waypoint number.
     */
    public final Long placeId;
    public final int categoryId;
    public final geo.GeoRecord geoRecord;
    public final TaggedValue taggedValue;
    public final Integer displayNumber;

    public PlaceSearchResult(DataChunk dataChunk) {
        // Passes on the base part of the chunk; SearchResult then reads its own inner "super"
        // entry from it.
        super((DataChunk) dataChunk.v.get("super"));
        DataMap dataMap = dataChunk.v;
        // place.type, id, category, bold.font and highlight are unboxed, so a chunk missing any of
        // them throws NullPointerException. The Integer and String fields stay null when their
        // keys are absent.
        this.placeType = ((Short) dataMap.get("place.type")).shortValue();
        this.description = (String) dataMap.get("description");
        this.id = ((Long) dataMap.get("id")).longValue();
        this.category = ((Integer) dataMap.get("category")).intValue();
        this.iconId = (Integer) dataMap.get("icon.id");
        this.iconStore = (String) dataMap.get("icon.store");
        this.markerIconId = (Integer) dataMap.get("mrk.icon.id");
        this.boldFont = ((Boolean) dataMap.get("bold.font")).booleanValue();
        this.highlight = ((Boolean) dataMap.get("highlight")).booleanValue();
        DataChunk dataChunk2 = (DataChunk) dataMap.get("place.provider.data");
        // Provider data is optional and becomes null when its key is absent.
        this.providerData = dataChunk2 != null ? new TaggedValue(dataChunk2, 4) : null;
        this.placeId = this.id;
        this.categoryId = this.category;
        this.geoRecord = this.location;
        this.taggedValue = this.providerData;
        this.displayNumber = this.waypointIndex;
    }

    @Override // app.search4.SearchResult
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // super.equals returns false for null, so obj.getClass() is never called on null. Id,
        // description, icons and flags are not compared.
        if (!super.equals(obj) || getClass() != obj.getClass()) {
            return false;
        }
        PlaceSearchResult placeSearchResult = (PlaceSearchResult) obj;
        return this.category == placeSearchResult.category && this.placeType == placeSearchResult.placeType;
    }

    @Override // app.search4.SearchResult
    public final int hashCode() {
        // Example: a base hash of 1, category 2 and place type 3 give (1*31+2)*31+3 = 1026.
        return ((super.hashCode() * 31) + this.category) * 31 + this.placeType;
    }

    @Override // app.search4.SearchResult, app.chunk.DataChunkable
    public DataChunk toDataChunk() {
        DataChunk dataChunk = new DataChunk();
        dataChunk.putValue(super.toDataChunk(), "super");
        dataChunk.putShort("place.type", this.placeType);
        dataChunk.putValue(this.description, "description");
        dataChunk.putLong(this.id, "id");
        dataChunk.putInt(this.category, "category");
        DataMap dataMap = dataChunk.v;
        Integer num = this.iconId;
        String str = this.iconStore;
        // The icon id and store are written only as a pair, so an object with just one of them
        // reads back with both null.
        if (num != null && str != null) {
            dataMap.put("icon.id", num);
            dataChunk.putValue(str, "icon.store");
        }
        Integer num2 = this.markerIconId;
        if (num2 != null) {
            dataMap.put("mrk.icon.id", num2);
        }
        dataChunk.putBoolean("bold.font", this.boldFont);
        dataChunk.putBoolean("highlight", this.highlight);
        dataChunk.putChunkable("place.provider.data", this.providerData);
        return dataChunk;
    }
}
