package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

/**
 * A route point that stands for an entry of a stored record (a saved route or a user-point list):
 * the record's id and the point's index in it. Two route points stand for the same entry when
 * both id and index match, whatever their coordinates.
 */
public class PointRecord implements DataChunkable {
    /** Id of the stored record the point belongs to; null when the record is not saved yet. */
    public final Long id;
    /** Position of the point within its record. */
    public final int index;

    public PointRecord(Long id, int index) {
        this.id = id;
        this.index = index;
    }

    /** Reads "id" and "index" back from a chunk written by {@link #toDataChunk()}. */
    public PointRecord(DataChunk chunk) {
        Object rawId = chunk.get("id");
        this.id = rawId instanceof Number ? ((Number) rawId).longValue() : null;
        this.index = chunk.containsKey("index") ? chunk.getInt("index") : 0;
    }

    /** True when {@code other} stands for the same entry: same record id and same index. */
    public final boolean sameEntry(Long otherId, Integer otherIndex) {
        return java.util.Objects.equals(id, otherId) && otherIndex != null && otherIndex == index;
    }

    @Override
    public DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        if (id != null) {
            chunk.put("id", (Object) id);
        }
        chunk.putInt("index", index);
        return chunk;
    }
}
