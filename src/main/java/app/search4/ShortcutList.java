/*
 * List of DataChunkable items such as Shortcut that serializes itself as one DataChunk holding the
 * items array under "shortcuts". EMPTY is a shared instance with no entries.
 */
package app.search4;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.support.ChunkArray;

public final class ShortcutList extends ChunkArray {
    public static final ShortcutList EMPTY = new ShortcutList(new Shortcut[0]);

    @Override // app.chunk.DataChunkable
    public final DataChunk toDataChunk() {
        DataChunk dataChunk = new DataChunk();
        dataChunk.putArray("shortcuts", this.items);
        return dataChunk;
    }

    public ShortcutList(DataChunkable[] dataChunkableArr) {
        super(dataChunkableArr);
    }
}
