package requests;

import account.sync.TypedRequest;

import app.net.transport.Packet;

/**
 * Sends one request packet and expects an answer of the given response class (TypedRequest). The
 * stats screen uses its own class for its config request so that it can tell that job apart from
 * the page requests, whose outcome goes to the pager.
 */
public final class PacketRequest extends TypedRequest {
    public PacketRequest(Packet packet, Class responseClass) {
        super(packet, responseClass);
    }
}
