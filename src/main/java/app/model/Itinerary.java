/*
 * Pairs an itinerary's stops with its recorded route events and converts both arrays to and from a
 * DataChunk. When built directly, both arrays are required. When read from a chunk, each array is
 * rebuilt element by element and is empty if its key is absent.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.chunk.DataMap;
import java.util.Arrays;
import java.util.List;

public final class Itinerary implements DataChunkable {

    public final Waypoint[] destinations;
    public final RouteEvent[] entries;

    public Itinerary(Waypoint[] destinations, RouteEvent[] entries) {
        // throw null raises a NullPointerException, so neither array can be null here.
        if (destinations == null || entries == null) throw null;
        this.destinations = destinations;
        this.entries = entries;
    }

    public final List<Waypoint> getDestinations() {
        // Wraps a copy of the array, so writes through the returned list never reach the stored
        // destinations.
        return Arrays.asList(destinations.clone());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (!(other instanceof Itinerary)) return false;
        Itinerary obj = (Itinerary) other;
        // Arrays.equals compares both arrays element by element through each element's equals, in
        // order.
        if (!Arrays.equals(destinations, obj.destinations)) return false;
        if (!Arrays.equals(entries, obj.entries)) return false;
        return true;
    }

    @Override
    public final DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        chunk.putArray("destinations", destinations);
        chunk.putArray("entries", entries);
        return chunk;
    }

    public Itinerary(DataChunk chunk) {
        DataMap map = chunk.map;
        // This local hides the entries field and holds raw chunks; it is reused below for the
        // event chunks.
        DataChunk[] entries = (DataChunk[]) map.get("destinations");
        Waypoint[] destinations = new Waypoint[0];
        if (entries != null) {
            destinations = new Waypoint[entries.length];
            for (int i = 0; i < entries.length; i++) {
                destinations[i] = new Waypoint(entries[i]);
            }
        }
        this.destinations = destinations;
        entries = (DataChunk[]) map.get("entries");
        RouteEvent[] events = new RouteEvent[0];
        if (entries != null) {
            events = new RouteEvent[entries.length];
            for (int i = 0; i < entries.length; i++) {
                events[i] = new RouteEvent(entries[i]);
            }
        }
        this.entries = events;
    }

} // class
