package account.sync;

import app.net.transport.Packet;

/**
 * Sends a shared-position update and reads a PositionUpdateResponse.
 * A typed server request like {@link ListRequest}: the packet to send and the class of the
 * expected response.
 */
public final class PositionUpdateJob extends TypedRequest {
    public PositionUpdateJob(Packet request, Class responseClass) {
        super(request, responseClass);
    }
}
