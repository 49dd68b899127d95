/*
 * Holds a list of EulaUrl entries decoded from the "urls" array of a source's chunk, and writes
 * them back under the same key.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.chunk.LocationSource;
import app.support.ChunkArray;

public final class UrlSet extends ChunkArray {

    static {
        new UrlSet(new EulaUrl[0]);
    }

    public static UrlSet parse(LocationSource input) {

        UrlSet set;

        // A null source gives null. A source whose chunk has no "urls" array gives a UrlSet built
        // with a null item array.
        if(input == null) {
            set = null;
        }
        else {
            DataChunk[] list = (DataChunk[])input.getChunk().map.get("urls");
            EulaUrl[] items;
            if(list == null) {
                items = null;
            }
            else {
                // Each nested chunk becomes one EulaUrl at the same position.
                items = new EulaUrl[list.length];

                for(int i = 0; i < list.length; ++i) {
                    items[i] = new EulaUrl(list[i]);
                }
            }
            set = new UrlSet(items);
        }

        return set;
    }

    public final DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        chunk.putArray("urls", this.items);
        return chunk;
    }

    /**
     * Accepts any DataChunkable items, so a set can also be built from values already in memory.
     */
    public UrlSet(DataChunkable[] items) {
        super(items);
    }
}
