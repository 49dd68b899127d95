/*
 * A ChunkArray of NaviMessage items that reads from and writes to the navi.messages key of a
 * DataChunk. EMPTY is a shared list with no items.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.support.ChunkArray;

public final class NaviMessageList
extends ChunkArray {
    public static final NaviMessageList EMPTY = new NaviMessageList(new NaviMessage[0]);

    public NaviMessageList(DataChunk chunk) {
        super(NaviMessageList.parseMessages(chunk));
    }

    /**
     * Converts each entry of navi.messages in order. A missing key throws at the length read, and
     * an empty array gives an empty list.
     */
    private static NaviMessage[] parseMessages(DataChunk dataChunk) {
        DataChunk[] dataChunkArray = (DataChunk[])dataChunk.values.get("navi.messages");
        int n = dataChunkArray.length;
        NaviMessage[] naviMessageArray = new NaviMessage[n];
        int n2 = 0;
        while (n2 < n) {
            naviMessageArray[n2] = new NaviMessage(dataChunkArray[n2]);
            ++n2;
        }
        return naviMessageArray;
    }

    @Override
    public final DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        chunk.putArray("navi.messages", this.items);
        return chunk;
    }

    public NaviMessageList(DataChunkable[] dataChunkableArray) {
        super(dataChunkableArray);
    }
}
