/*
 * Forwards a packet that is already built and its response class to AbstractRequest.
 */
package account.sync;

import app.net.transport.Packet;

// plain request
public final class TypedRequest2 extends AbstractRequest {
    public TypedRequest2(Packet packet, Class<?> responseType) {
        super(packet, responseType);
    }
}
