/*
 * Holds a named, described group of ConversionData entries and converts it to and from a
 * DataChunk, with the entries stored as a chunk array under "entries".
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import java.util.TreeMap;

public final class EntryGroup implements DataChunkable {

    public final String name;
    public final ConversionData[] entries;
    public final String description;

    @Override
    public final DataChunk toDataChunk() {

        DataChunk chunk = new DataChunk();

        chunk.putValue(name, "name");
        chunk.putChunkArray("entries", entries);
        chunk.putValue(description, "description");

        return chunk;
    }

    public EntryGroup(DataChunk chunk) {

        TreeMap<String, Object> vals = chunk.values;

        name = (String) vals.get("name");

        // The "entries" key must be present, because its length is read; a null slot in the array
        // stays null in entries and is not decoded.
        DataChunk[] encoded = (DataChunk[]) vals.get("entries");
        ConversionData[] decoded = new ConversionData[encoded.length];

        for (int i = 0; i < encoded.length; ++i) {

            DataChunk obj = encoded[i];

            decoded[i] = obj != null ? new ConversionData(obj, 1) : null;
        }
        entries = decoded;

        description = (String) vals.get("description");
    }
}
