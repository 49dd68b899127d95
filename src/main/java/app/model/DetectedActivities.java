/*
 * Holds a list of detected activity entries plus the time they were taken, read from and written
 * back to a DataChunk. The constructor wraps each nested chunk under "detected.activities" in a
 * TaggedValue before handing the array to ChunkArray, and toDataChunk writes the items and the
 * timestamp back under the same keys.
 */
package app.model;

import app.chunk.DataChunk;
import app.net.transport.TaggedValue;
import app.support.ChunkArray;
import java.util.Date;
import java.util.TreeMap;

public final class DetectedActivities extends ChunkArray {
    /**
     * A null input returns null, which passes straight on to ChunkArray. Otherwise it builds one
     * TaggedValue per chunk in the same order, each with the constant 2.
     */
    private static TaggedValue[] toTaggedValues(DataChunk[] arrayOfChunk) {
        if(arrayOfChunk == null) {
            return null;
        }

        TaggedValue[] result = new TaggedValue[arrayOfChunk.length];

        for(int i = 0; i < arrayOfChunk.length; ++i) {
            result[i] = new TaggedValue(arrayOfChunk[i], 2);
        }

        return result;
    }

    public final DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        chunk.putArray("detected.activities", this.items);
        // timestamp must be non-null here, because getTime is called on it directly.
        chunk.putLong(this.timestamp.getTime(), "timestamp");
        return chunk;
    }


    public final Date timestamp;

    public DetectedActivities(DataChunk chunk) {
        super(DetectedActivities.toTaggedValues((DataChunk[])chunk.map.get("detected.activities")));
        TreeMap map = chunk.map;
        // A missing "timestamp" key leaves the field null. A present value must be a Long, or the
        // cast throws.
        this.timestamp = (map.containsKey("timestamp") ? new Date(((Long)map.get("timestamp")).longValue()) : null);
    }
}
