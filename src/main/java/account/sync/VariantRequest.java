/*
 * Builds a ping packet with the preinstall marker under "variant" and the type under "type", and
 * expects Response131104. The position is kept only on the object and is not sent.
 */
package account.sync;

import app.chunk.DataChunk;
import app.net.transport.Packet;
import com.welrira.net.protocol.request.PingRequest;
import com.welrira.net.protocol.response.Response131104;

public final class VariantRequest extends TypedRequest {
    public final int position;

    public VariantRequest(int position, Integer type, String preinstallId) {
        super(createPacket(type, preinstallId), Response131104.class);
        this.position = position;
    }

    private static Packet createPacket(Integer type, String preinstallId) {
        PingRequest packet = new PingRequest();
        DataChunk rootChunk = packet.getRootChunk();
        rootChunk.put(preinstallId, "variant");
        rootChunk.put(type, "type");
        return packet;
    }
}
