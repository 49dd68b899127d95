/*
 * Passes a caller-built request packet and response class straight to TypedRequest.
 */
package account.sync;

import app.net.transport.Packet;

public final class SimpleRequestJobA extends TypedRequest {

    public SimpleRequestJobA(Packet request, Class responseType) {

        super(request, responseType);
    }

}
