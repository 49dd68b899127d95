/*
 * Passes a packet and a target class straight to the TypedRequest constructor, adding nothing
 * else.
 */
package app.data;

import account.sync.TypedRequest;

import app.net.transport.Packet;

public final class ClassBoundAdapter extends TypedRequest {
    public ClassBoundAdapter(Packet packet, Class cls) {
        super(packet, cls);
    }

}
