/*
 * Builds a packet carrying a reference location and a route token under "ref.location" and
 * "rou.token", and sends it with Response131127 as the response class.
 */
package account.sync;

import app.chunk.DataChunk;
import app.model.ContentHash;
import app.model.FavoriteLocation;
import app.net.transport.Packet;

import com.welrira.net.protocol.request.WarningRequest;
import com.welrira.net.protocol.response.Response131127;

/**
 * Sends reference location and route token to server.
 */
public final class RouteReferenceJob extends TypedRequest {

    /**
     * The location is kept on the job after construction; the route token is not kept.
     */
    public final FavoriteLocation referenceLocation;

    public RouteReferenceJob(FavoriteLocation referenceLocation, ContentHash routeToken) {

        super(buildRequest(referenceLocation, routeToken), Response131127.class);

        this.referenceLocation = referenceLocation;
    }

    private static Packet buildRequest(FavoriteLocation referenceLocation, ContentHash routeToken) {

        final Packet request = new WarningRequest();
        final DataChunk rootChunk = request.getRootChunk();
        rootChunk.putEntity("ref.location", referenceLocation);
        rootChunk.putEntity("rou.token", routeToken);
        return request;
    }
}
