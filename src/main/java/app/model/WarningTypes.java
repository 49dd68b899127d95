/*
 * Holds WarningType entries in a ChunkArray, which a chunk stores as one array under
 * warning.types, and looks entries up by id. EMPTY is a shared instance with no entries.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.chunk.DataMap;
import app.support.ArrayIterator;
import app.support.ChunkArray;

public final class WarningTypes extends ChunkArray {

    public static final WarningTypes EMPTY = new WarningTypes(new WarningType[0]);

    /** The set used when none was given: no warning types (the same object as {@link #EMPTY}). */
    public static final WarningTypes DEFAULT = EMPTY;

    public WarningTypes(DataChunkable[] types) {
        super(types);
    }

    public WarningTypes(DataChunk chunk) {
        super(parseWarningTypes(chunk));
    }

    private static WarningType[] parseWarningTypes(DataChunk chunk) {
        DataMap map = chunk.map;
        DataChunk[] entries = (DataChunk[]) map.get("warning.types");
        // The warning.types array must be present; each element chunk becomes a WarningType, in
        // the same order.
        int len = entries.length;
        WarningType[] arr = new WarningType[len];
        for (int i = 0; i < len; i++) {
            arr[i] = new WarningType(entries[i]);
        }
        return arr;
    }

    /**
     * Scans in iteration order and returns the first entry with the given id, so the earliest
     * entry wins when ids repeat; returns null when nothing matches.
     */
    public final WarningType findWarningTypeById(int id) {
        ArrayIterator it = new ArrayIterator(this);
        while (it.hasNext()) {
            WarningType warnType = (WarningType) it.next();
            if (warnType.id == id) {
                return warnType;
            }
        }
        return null;
    }

    @Override
    public final DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        chunk.putArray("warning.types", items);
        return chunk;
    }

} // class
