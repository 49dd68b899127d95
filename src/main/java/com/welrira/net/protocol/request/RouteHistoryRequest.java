/*
 * Packet that holds five pairs in the root chunk, each a VersionDigest plus its data: favorites,
 * route history, stored list, settings and cars. It can read the route history back as an
 * Itinerary.
 */
package com.welrira.net.protocol.request;

import app.chunk.DataChunk;
import app.model.ApplicationSettings;
import app.model.Itinerary;
import app.model.LocationList;
import app.model.VersionDigest;
import app.net.transport.Packet;

public class RouteHistoryRequest extends Packet{
    public interface Listener{
    }
    public RouteHistoryRequest() {
        super(65554);
    }

    public RouteHistoryRequest(VersionDigest favoritesTimestamp, LocationList favorites, VersionDigest history2Timestamp, Itinerary history2, VersionDigest storedPoiListTimestamp, LocationList storedPoiList, VersionDigest settingsTimestamp, ApplicationSettings settings, VersionDigest myCarsTimestamp, LocationList myCars) {
        this();

        DataChunk packetChunk = getRootChunk();

        // Each digest is stored under its data key plus ".hash", so renaming either half of a pair
        // means renaming both.
        packetChunk.putChunkable("favorites.hash", favoritesTimestamp);
        packetChunk.putChunkable("favorites", favorites);

        packetChunk.putChunkable("route.history.hash", history2Timestamp);
        // getRouteHistory reads this same "route.history" key, so the two must stay identical.
        packetChunk.putChunkable("route.history", history2);

        packetChunk.putChunkable("stored.declaration.data.list.hash", storedPoiListTimestamp);
        packetChunk.putChunkable("stored.declaration.data.list", storedPoiList);

        packetChunk.putChunkable("settings.hash", settingsTimestamp);
        packetChunk.putChunkable("settings", settings);

        packetChunk.putChunkable("my.cars.hash", myCarsTimestamp);
        packetChunk.putChunkable("my.cars", myCars);
    }

    /**
     * Returns null when the entry is absent. An entry that is not a DataChunk fails the cast with
     * ClassCastException.
     */
    public final Itinerary getRouteHistory() {
        DataChunk history2 = (DataChunk) getRootChunk().entries.get("route.history");
        if (history2 != null) {
            return new Itinerary(history2);
        }
        return null;
    }
}
