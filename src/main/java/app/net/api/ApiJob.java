/*
 * A typed request job pairing a packet with the class expected for its response.
 */
package app.net.api;

import account.sync.TypedRequest;
import app.net.transport.Packet;

public final class ApiJob extends TypedRequest {

    public ApiJob(final Packet packet, final Class<?> clazz) {
        super(packet, clazz);
    }

}
