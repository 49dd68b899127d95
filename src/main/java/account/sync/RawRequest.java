package account.sync;

import app.net.transport.Packet;

// plain request
public final class RawRequest extends AbstractRequest {
    /**
     * Sends the given packet and expects a response of the given type.
     */
    public RawRequest(Packet packet, Class<?> expectedPacketType) {
        super(packet, expectedPacketType);
    }
}
