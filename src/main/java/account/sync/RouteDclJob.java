/*
 * Builds a packet from a RouteRequest plus three options and sends it with ItemListResponse as the
 * response class.
 */
package account.sync;

import app.chunk.DataChunk;
import app.model.RouteRequest;
import app.net.transport.Packet;

import com.welrira.net.protocol.request.ImportRequest;
import com.welrira.net.protocol.response.ItemListResponse;

public final class RouteDclJob extends TypedRequest {

    public RouteDclJob(RouteRequest routeRequest, boolean dhFlag, boolean coFlag, int coHour) {

        super(buildRequest(routeRequest, dhFlag, coFlag, coHour), ItemListResponse.class);
    }

    private static Packet buildRequest(RouteRequest routeRequest, boolean dhFlag, boolean coFlag, int coHour) {

        final Packet request = new ImportRequest();
        final DataChunk rootChunk = request.getRootChunk();
        rootChunk.putEntity("route.dcl", routeRequest);
        // Each option is sent only in its set form: a false flag or a coHour of 0 becomes null
        // instead of false or 0. Example: (true, false, 3) gives "opt.pts"=TRUE, "throttle"=null
        // and "mode"=3.
        rootChunk.putValue(dhFlag ? Boolean.TRUE : null, "opt.pts");
        rootChunk.putValue(coFlag ? Boolean.TRUE : null, "throttle");
        rootChunk.putValue(coHour != 0 ? Integer.valueOf(coHour) : null, "mode");
        return request;
    }
}
