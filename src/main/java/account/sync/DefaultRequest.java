/*
 * Wraps a packet that is already built, together with its expected response class, through
 * TypedRequest.
 */
package account.sync;

import app.net.transport.Packet;

public final class DefaultRequest extends TypedRequest {

    public static final int DEFAULT_VALUE = 0;

    public DefaultRequest(Packet packet, Class<?> responseType) {
        super(packet, responseType);
    }

}
