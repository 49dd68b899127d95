package account.sync;

import app.net.transport.Packet;

/**
 * Sends the given request and expects a response of the given type. Its own class so that a
 * job host (the ranking list, RankingViewModel) can tell its list request from its other jobs.
 */
public final class SimpleRequestJob extends TypedRequest {

    public SimpleRequestJob(Packet request, Class responseType) {
        super(request, responseType);
    }
}
