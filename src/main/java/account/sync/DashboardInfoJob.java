package account.sync;

import app.net.transport.Packet;

/**
 * Loads the dashboard info (promo banner, ranks, help links): sends a DashboardInfoRequest and reads a DashboardInfoResponse.
 * A typed server request like {@link ListRequest}: the packet to send and the class of the
 * expected response.
 */
public final class DashboardInfoJob extends TypedRequest {
    public DashboardInfoJob(Packet request, Class responseClass) {
        super(request, responseClass);
    }
}
