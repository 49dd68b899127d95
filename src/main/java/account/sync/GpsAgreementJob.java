package account.sync;

import app.net.transport.Packet;

/**
 * Sends the user's answer to the GPS data agreement and reads a GpsAgreementResponse.
 * A typed server request like {@link ListRequest}: the packet to send and the class of the
 * expected response.
 */
public final class GpsAgreementJob extends TypedRequest {
    public GpsAgreementJob(Packet request, Class responseClass) {
        super(request, responseClass);
    }
}
