/*
 * Builds a packet that asks for one block of data, with Response131105 as the expected reply. It
 * stores the block's index, type, size and count as public fields.
 */
package account.sync;

import app.chunk.DataChunk;
import app.net.transport.Packet;
import com.welrira.net.protocol.request.LogoutRequest;
import com.welrira.net.protocol.response.Response131105;

public final class BlockRequest extends TypedRequest {
    public final int index, type, size, count;

    public BlockRequest(int index, int type, int size, int count, String preInstalledMarker) {
        super(createPacket(type, size, preInstalledMarker), Response131105.class);
        this.index = index;
        this.type = type;
        this.size = size;
        this.count = count;
    }

    /**
     * The packet always asks from offset 0 for size bytes, puts the token entry with a null value,
     * and stores the marker under "variant". Index and count are kept only on the object and are
     * never sent.
     */
    private static Packet createPacket(int type, int size, String preInstalledMarker) {
        LogoutRequest packet = new LogoutRequest();
        DataChunk root = packet.getRootChunk();
        root.putInt(type, "type");
        root.putInt(0, "block.offset");
        root.putInt(size, "block.size");
        root.put(null, "facebook.token");
        root.put(preInstalledMarker, "variant");
        return packet;
    }
}
