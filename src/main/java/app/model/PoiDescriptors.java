/*
 * Groups parking-related descriptor arrays and two integer category lists, and converts them to
 * and from a DataChunk. EMPTY supplies an instance whose fields are all zero-length arrays. The
 * chunk constructor decodes each chunk array element by element and leaves a field null when its
 * key is absent. A decoded instance can therefore hold nulls where EMPTY holds empty arrays.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.net.transport.TaggedValue;
import app.ui.UiUtils;
import app.util.DebugFormat;
import java.util.Arrays;
import java.util.TreeMap;

public final class PoiDescriptors implements DataChunkable {

    /**
     * This single instance is shared by every caller; its arrays are public and mutable, so
     * writing into them affects every user of EMPTY.
     */
    public static final PoiDescriptors EMPTY = new PoiDescriptors(new TaggedValue[0], new TypedIdName[0], new TypedIdName[0], new int[0], new int[0]);

    public final TaggedValue[] parkingCategories;
    public final TypedIdName[] parkingTypes;
    public final TypedIdName[] securityLevels;
    public final int[] unavailableCategories;
    public final int[] googleNavigationCategories;

    @Override
    public final DataChunk toDataChunk() {

        DataChunk chunk = new DataChunk();

        chunk.putChunkArray("parking.categories", parkingCategories);
        chunk.putChunkArray("parking.types", parkingTypes);
        chunk.putChunkArray("parking.security.levels", securityLevels);
        chunk.putValue(unavailableCategories, "unavailable.categories");
        chunk.putValue(googleNavigationCategories, "google.navigation.categories");

        return chunk;
    }

    @Override
    public final String toString() {

        // Arrays.toString prints "null" for a null array and "[]" for an empty one, so EMPTY shows
        // every field as [].
        String parkingCategories = Arrays.toString(this.parkingCategories);
        String parkingTypes = Arrays.toString(this.parkingTypes);
        String securityLevels = Arrays.toString(this.securityLevels);
        String unavailableCategories = Arrays.toString(this.unavailableCategories);
        String googleNavigationCategories = Arrays.toString(this.googleNavigationCategories);

        // Labels and values alternate: the builder starts with the first two fields, appendAll
        // adds the next pairs, and the final call receives the last list and the closing text.
        StringBuilder sb = debug.DebugFormat.startBuilder("PoiDescriptors [parkingCategories=", parkingCategories, ", parkingTypes=", parkingTypes, ", securityLevels=");

        UiUtils.appendAll(sb, securityLevels, ", unavailableCategories=", unavailableCategories, ", googleNavigationCategories=");

        return DebugFormat.finish(sb, googleNavigationCategories, "]+");
    }

    public PoiDescriptors(TaggedValue[] parkingCategories, TypedIdName[] parkingTypes, TypedIdName[] securityLevels, int[] unavailableCategories, int[] googleNavigationCategories) {

        this.parkingCategories = parkingCategories;
        this.parkingTypes = parkingTypes;
        this.securityLevels = securityLevels;
        this.unavailableCategories = unavailableCategories;
        this.googleNavigationCategories = googleNavigationCategories;
    }

    public PoiDescriptors(DataChunk chunk) {

        TreeMap<String, Object> vals = chunk.values;

        TaggedValue[] parkingCategories;
        {
            // A missing key gives a null field, not an empty array; each element is decoded as a
            // TaggedValue with 3 as the second argument.
            DataChunk[] encoded = (DataChunk[]) vals.get("parking.categories");

            if (encoded == null) {

                parkingCategories = null;
            } else {

                TaggedValue[] decoded = new TaggedValue[encoded.length];
                for (int i = 0; i < decoded.length; ++i) {

                    decoded[i] = new TaggedValue(encoded[i], 3);
                }
                parkingCategories = decoded;
            }
        }
        this.parkingCategories = parkingCategories;

        TypedIdName[] parkingTypes;
        {
            // Both TypedIdName arrays use the same type but pass different integers, 0 here and 1
            // for security levels, so the two calls must not be swapped.
            DataChunk[] encoded = (DataChunk[]) vals.get("parking.types");

            if (encoded == null) {

                parkingTypes = null;
            } else {

                TypedIdName[] decoded = new TypedIdName[encoded.length];
                for (int i = 0; i < decoded.length; ++i) {

                    decoded[i] = new TypedIdName(encoded[i], 0);
                }
                parkingTypes = decoded;
            }
        }
        this.parkingTypes = parkingTypes;

        TypedIdName[] securityLevels;
        {
            DataChunk[] encoded = (DataChunk[]) vals.get("parking.security.levels");

            if (encoded == null) {

                securityLevels = null;
            } else {

                TypedIdName[] decoded = new TypedIdName[encoded.length];
                for (int i = 0; i < decoded.length; ++i) {

                    decoded[i] = new TypedIdName(encoded[i], 1);
                }
                securityLevels = decoded;
            }
        }
        this.securityLevels = securityLevels;

        // The plain int arrays are stored as they are and read back by cast; each is null when its
        // key is missing.
        int[] unavailableCategories = (int[]) vals.get("unavailable.categories");
        this.unavailableCategories = unavailableCategories;

        int[] googleNavigationCategories = (int[]) vals.get("google.navigation.categories");
        this.googleNavigationCategories = googleNavigationCategories;
    }
}
