package account.sync;

import app.net.transport.Packet;

/**
 * Loads the partner offers shown in search: sends a PartnerOffersRequest and reads a PartnerOffersResponse.
 * A typed server request like {@link ListRequest}: the packet to send and the class of the
 * expected response.
 */
public final class PartnerOffersJob extends TypedRequest {
    public PartnerOffersJob(Packet request, Class responseClass) {
        super(request, responseClass);
    }
}
