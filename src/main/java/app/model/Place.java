/*
 * Describes a place by name, type, optional numeric identifier, category and GeoRecord location,
 * and keeps optional provider data as a TaggedValue. One constructor takes explicit values; the
 * other rebuilds the place from the DataChunk that toDataChunk writes. equals and hashCode ignore
 * providerData, so two places that differ only in provider data are equal and hash alike.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.net.transport.TaggedValue;
import geo.GeoRecord;
import java.util.TreeMap;
import kotlin.jvm.internal.Intrinsics;

public final class Place implements DataChunkable {

    public final String name;
    public final short placeType;
    @org.jetbrains.annotations.Nullable
    public final Long identifier;
    public final int categoryId;
    public final GeoRecord location;
    public final TaggedValue providerData;

    @Override
    public final boolean equals(@org.jetbrains.annotations.Nullable Object other) {

        if (this == other) return true;
        if (!(other instanceof Place)) return false;

        Place that = (Place) other;

        // Intrinsics.areEqual accepts nulls, so a null identifier equals only another null
        // identifier.
        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (placeType != that.placeType) return false;
        if (!Intrinsics.areEqual(identifier, that.identifier)) return false;
        if (categoryId != that.categoryId) return false;
        if (!Intrinsics.areEqual(location, that.location)) return false;

        return true;
    }

    @Override
    public final int hashCode() {

        int result = 0;

        // Starting from 0, each field is folded in equals order as 31 * result + hash, and a null
        // identifier adds 0.
        result = ((31 * result) + name.hashCode());
        result = ((31 * result) + Short.hashCode(placeType));
        result = ((31 * result) + (identifier == null ? 0 : identifier.hashCode()));
        result = ((31 * result) + Integer.hashCode(categoryId));
        result = ((31 * result) + location.hashCode());

        return result;
    }

    @Override
    public final DataChunk toDataChunk() {

        DataChunk dc = new DataChunk();

        dc.putValue(name, "name");
        dc.putShort("place.type", placeType);

        // The identifier key is written only when present, so decoding a chunk without it gives a
        // null identifier.
        if (identifier != null) {

            dc.values.put("identifier", identifier);
        }

        dc.putInt(categoryId, "category.id");
        dc.putChunk("location", location);
        dc.putChunk("place.provider.data", providerData);

        return dc;
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public final String toString() {

        // Output looks like "Depot, pt=2, id=15, c=7, l=<location>", and the id part is left out
        // when the identifier is null.
        StringBuffer buf = new StringBuffer();

        buf.append(name);
        buf.append(", pt=");
        buf.append(placeType);

        if (identifier != null) {

            long identifier_val = identifier.longValue();
            buf.append(", id=");
            buf.append(identifier_val);
        }
        buf.append(", c=");

        buf.append(categoryId);

        buf.append(", l=");
        buf.append(location);
        String ret = buf.toString();
        Intrinsics.checkNotNullExpressionValue(ret, "toString(...)");

        return ret;
    }

    public Place(@org.jetbrains.annotations.NotNull DataChunk chunk) {

        Intrinsics.checkNotNullParameter(chunk, "source");

        TreeMap<String, Object> vals = chunk.values;
        // Name, place type and category are required. Each value is cast first and then checked,
        // so a missing key throws from the Intrinsics check, not from the cast.
        String name = (String) vals.get("name");
        Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
        String placeName = name;

        Number placeType = (Short) vals.get("place.type");
        Intrinsics.checkNotNullExpressionValue(placeType, "getShort(...)");

        short placeType2 = placeType.shortValue();

        Long identifier = (Long) vals.get("identifier");

        Number categoryId = (Integer) vals.get("category.id");
        Intrinsics.checkNotNullExpressionValue(categoryId, "getInt(...)");

        int categoryId2 = categoryId.intValue();
        GeoRecord location = new GeoRecord((DataChunk) vals.get("location"));

        // Provider data is optional. When present it is decoded as a TaggedValue with 4 as the
        // second argument; otherwise the field stays null.
        DataChunk placeProviderData = (DataChunk) vals.get("place.provider.data");

        Intrinsics.checkNotNullParameter(placeName, "name");
        Intrinsics.checkNotNullParameter(location, "landmarkWrapper");

        this.name = placeName;
        this.placeType = placeType2;
        this.identifier = identifier;
        this.categoryId = categoryId2;

        this.location = location;
        this.providerData = placeProviderData != null ? new TaggedValue(placeProviderData, 4) : null;
    }

    /**
     * Name and location are required; the identifier and the provider data may be null.
     */
    public Place(@org.jetbrains.annotations.NotNull String name, short placeType, @org.jetbrains.annotations.Nullable Long identifier, int categoryId, @org.jetbrains.annotations.NotNull GeoRecord landmarkWrapper, @org.jetbrains.annotations.Nullable TaggedValue extendedPlaceRequest) {

        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(landmarkWrapper, "landmarkWrapper");

        this.name = name;
        this.placeType = placeType;
        this.identifier = identifier;
        this.categoryId = categoryId;

        this.location = landmarkWrapper;
        this.providerData = extendedPlaceRequest;
    }
}
