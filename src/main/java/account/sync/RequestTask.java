package account.sync;

import app.net.transport.Packet;

// plain request
public final class RequestTask extends TypedRequest {
    /**
     * Sends the given packet and expects a response of the given type.
     */
    public RequestTask(Packet packet, Class<?> responseType) {
        super(packet, responseType);
    }
}
