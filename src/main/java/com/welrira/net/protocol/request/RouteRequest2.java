/*
 * Packet carrying locations, tokens and route flags. The long constructor writes some arguments
 * unconditionally and others only when they are non-null.
 */
package com.welrira.net.protocol.request;

import app.chunk.DataChunk;
import app.model.ContentHash;
import app.model.DetectedActivities;
import app.model.TimedValue;
import app.model.UserLocations;
import app.model.VersionDigest;
import app.net.transport.Packet;

public class RouteRequest2 extends Packet {
    public interface Listener {
    }

    public RouteRequest2() {
        super(65542);
    }

    public RouteRequest2(UserLocations locations, ContentHash routeToken, VersionDigest warningsHash, TimedValue webplannerRequestTv, Integer wptIdx, Boolean simulation, Boolean purge, VersionDigest statsToken, String timezone, DetectedActivities[] detectedActivities, VersionDigest locationWarningsHash) {
        this();

        DataChunk root = getRootChunk();

        root.putChunkable("user.loc", locations);
        root.putChunkable("route.token", routeToken);
        root.putChunkable("warnings.hash", warningsHash);

        root.putChunkable("webplanner.route", webplannerRequestTv);
        // Both client log keys always receive null, whatever the arguments.
        root.put(null, "client.log");
        root.put(null, "client.log.events.json");
        // wpt.idx goes straight into the entries map instead of through put, and only when it is
        // given.
        if (wptIdx != null) root.entries.put("wpt.idx", wptIdx);
        // simulation and purge are written even when they are null, unlike the guarded entries
        // around them.
        getRootChunk().put(simulation, "mock.locations");
        root.put(purge, "last");
        if (statsToken != null) root.putChunkable("stats.hash", statsToken);
        if (timezone != null) root.put(timezone, "tz");
        // The activities array is written only when it is non-null.
        if (detectedActivities != null) root.putArray("detected.activities", detectedActivities);
        root.putChunkable("location.warnings.hash", locationWarningsHash);
    }
}
