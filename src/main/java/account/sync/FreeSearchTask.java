/*
 * Sends a free-text search on an authorized server session and returns the parsed results. The
 * constructors build the request packet once. It holds the phrase, an optional shortcut query, a
 * packed reference location, the route-token entry and an optional hints flag. buildResult logs a
 * start event from the packet's own values and sends the packet with a SearchChunkHandler that is
 * given the limit. It blocks until the session is done, then logs how many results arrived.
 */
package account.sync;

import java.io.IOException;
import java.util.ArrayList;

import android.content.Context;

import app.analytics3.ApiService;
import app.errors.ResponseErrorException;
import app.media.LastKnownLocationProvider;
import app.model.ContentHash;
import app.net.server.ServerSession;
import app.net.transport.Packet;
import app.util.PacketSink;
import com.welrira.net.protocol.request.LoginRequest2;
import com.welrira.scribe.model.LogCategory;
import com.welrira.scribe.model.events.LegacyLogEvent;
import geo.Coordinate;
import geo.FixedCoordinate;
import geo.Point2;
import location.LastKnownLocation;
import com.welrira.utils.freesearch.QueryParams;
import search2.SearchChunkHandler;

public final class FreeSearchTask extends AuthorizeTask {

    public final Context context;

    public final LastKnownLocationProvider storage;

    public final QueryParams searchParams;

    public final LoginRequest2 request;

    public final int limit;

    public final ApiService listener3;

    /**
     * The reference point is chosen in this order: the explicit coordinate, then the last known
     * location, then the storage fallback. Example: with space null and getLastKnownLocation()
     * returning null, getFallbackLocation() is used.
     */
    public FreeSearchTask(Context context, LastKnownLocationProvider storage, String phrase, String referenceLocation, Coordinate space, ContentHash hash, Boolean sendHints, QueryParams searchParams, int limit, ApiService listener) {
        super(null);
        this.context = context;
        this.searchParams = searchParams;
        this.storage = storage;
        this.limit = limit;

        Point2 point = space;
        if (space == null) {
            LastKnownLocation knownLocation = storage.getLastKnownLocation();
            if (knownLocation != null) {
                point = knownLocation.location;
            }
        }

        if (point == null) {
            point = storage.getFallbackLocation();
        }

        this.request = new LoginRequest2();
        this.request.getRootChunk().put(phrase, "search.phrase");
        this.request.getRootChunk().put(referenceLocation, "shortcut.query");
        // The location is packed into one long; buildResult unpacks it with
        // FixedCoordinate.fromPacked for its log line.
        this.request.getRootChunk().putLong(FixedCoordinate.from(point).pack(), "ref.location");
        // buildResult reports alongTrip according to whether this key is present in the chunk's
        // values.
        this.request.getRootChunk().putChunk("route.token", hash);
        // The hints entry is written only when a value is given, so null leaves the key out
        // instead of writing false.
        if (sendHints != null) {
            this.request.getRootChunk().put(sendHints, "hints");
        }

        this.listener3 = listener;
    }

    /**
     * Searches by phrase only, with no query, coordinate or hints, so the reference point falls
     * back to the last known or fallback location.
     */
    public FreeSearchTask(Context context, LastKnownLocationProvider storage, String request, ApiService listener3) {
        this(context, storage, request, null, null, listener3);
    }

    /**
     * Uses Integer.MAX_VALUE as the limit and passes null for the shortcut query, the route hash
     * and the search params.
     */
    public FreeSearchTask(Context context, LastKnownLocationProvider storage, String request, Coordinate location, Boolean hintsOnly, ApiService listener3) {
        this(context, storage, request, null, location, null, hintsOnly, null, Integer.MAX_VALUE, listener3);
    }

    /**
     * Unpacks QueryParams: the region query and the location's coordinate each become null when
     * missing. searchParams.category fills the hash slot, so it is written under "route.token".
     */
    public FreeSearchTask(Context context, LastKnownLocationProvider storage, QueryParams searchParams, int limit, ApiService listener3) {
        this(context, storage, searchParams.text, searchParams.region != null ? searchParams.region.query : null, searchParams.location != null ? searchParams.location.location.toCoordinate() : null, searchParams.category, null, searchParams, limit, listener3);
    }

    @Override
    public final Object buildResult(ServerSession session) throws IOException, ResponseErrorException {
        LogCategory category = LogCategory.SEARCH;
        Packet localPacket = request;
        // Reads back the values the constructor wrote into the packet, rather than keeping
        // separate fields for them.
        boolean alongTrip = localPacket.getRootChunk().values.containsKey("route.token");
        Long location = (Long) localPacket.getRootChunk().values.get("ref.location");
        LegacyLogEvent event = new LegacyLogEvent("FreeSearch", category, "Start performing operation alongTrip=" + alongTrip + " phrase=" + localPacket.getRootChunk().values.get("search.phrase") + " query=" + localPacket.getRootChunk().values.get("shortcut.query") + " referenceLocation=" + FixedCoordinate.fromPacked(location));
        listener3.log(event);

        PacketSink sink = new PacketSink(5);
        SearchChunkHandler responseBuilder = new SearchChunkHandler(sink, context, storage, limit, listener3);
        session.sendPacket(request, responseBuilder);
        // Blocks until the sink has handled the response; responseBuilder.results is read only
        // after this returns.
        sink.waitFor(session);

        ArrayList results = responseBuilder.results;
        event = SearchChunkHandler.createLogEvent("Received " + results.size() + " results");
        responseBuilder.listener.log(event);
        return results;
    }

}
