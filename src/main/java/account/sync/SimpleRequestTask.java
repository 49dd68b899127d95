/*
 * Forwards a packet that is already built and its response class to TypedRequest.
 */
package account.sync;

import app.net.transport.Packet;

public final class SimpleRequestTask extends TypedRequest {
    public SimpleRequestTask(Packet packet, Class<?> responseType) {
        super(packet, responseType);
    }
}
