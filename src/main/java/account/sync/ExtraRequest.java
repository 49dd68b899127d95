/*
 * Forwards a packet that is already built and its response class to TypedRequest.
 */
package account.sync;

import app.net.transport.Packet;

public final class ExtraRequest extends TypedRequest {

    public ExtraRequest(Packet packet, Class<?> responseType) {
        super(packet, responseType);
    }

}
