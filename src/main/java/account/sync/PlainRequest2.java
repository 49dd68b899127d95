package account.sync;

import app.net.transport.Packet;

// plain request
public final class PlainRequest2 extends TypedRequest {
    /**
     * Sends the given packet and expects a response of the given type.
     */
    public PlainRequest2(Packet packet, Class<?> responseType) {
        super(packet, responseType);
    }
}
