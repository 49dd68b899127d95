/*
 * Passes a caller-built request packet and response class straight to TypedRequest.
 */
package account.sync;

import app.net.transport.Packet;

public final class SimpleRequestJobI extends TypedRequest {

    public SimpleRequestJobI(Packet request, Class responseType) {

        super(request, responseType);
    }

}
