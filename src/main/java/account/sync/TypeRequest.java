/*
 * Builds an offline-map request packet that holds only the given type and expects ThanksResponse
 * in reply.
 */
package account.sync;

import app.chunk.DataChunk;
import app.net.transport.Packet;
import com.welrira.net.protocol.request.OfflineMapRequest;
import com.welrira.net.protocol.response.ThanksResponse;

public final class TypeRequest extends TypedRequest {
    public final Integer type;

    public TypeRequest(Integer type) {
        super(createPacket(type), ThanksResponse.class);
        this.type = type;
    }

    private static Packet createPacket(Integer type) {
        OfflineMapRequest packet = new OfflineMapRequest();
        DataChunk chunk = packet.getRootChunk();
        // Puts the Integer straight into the chunk's values map under "type" instead of going
        // through put.
        chunk.values.put("type", type);
        return packet;
    }
}
