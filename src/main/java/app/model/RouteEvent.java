/*
 * Records a route event as a starting coordinate, a destination index and a timestamp, and
 * converts it to and from a DataChunk.
 */
package app.model;

import static app.support.ObjectUtil.nullSafeEquals;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.chunk.DataMap;
import geo.FixedCoordinate;
import java.util.Date;

public final class RouteEvent implements DataChunkable {

    public final FixedCoordinate start;
    public final int destIndex;
    public final Date timestamp;

    public RouteEvent(FixedCoordinate start, int destIndex, Date timestamp) {
        // A null start raises a NullPointerException; getTimestamp and toDataChunk call getTime,
        // so they need a non-null timestamp.
        if (start == null) throw null;
        this.start = start;
        this.destIndex = destIndex;
        this.timestamp = timestamp;
    }

    public final Date getTimestamp() {
        // Returns a fresh Date, so callers cannot change this event's stored time through the
        // result.
        return new Date(timestamp.getTime());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (!(other instanceof RouteEvent)) return false;
        RouteEvent obj = (RouteEvent) other;
        if (!nullSafeEquals(start, obj.start)) return false;
        if (destIndex != obj.destIndex) return false;
        if (!nullSafeEquals(timestamp, obj.timestamp)) return false;
        return true;
    }

    @Override
    public final DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        // The coordinate is packed into one long and restored by FixedCoordinate.fromPacked in the
        // chunk constructor; the time is stored as epoch milliseconds.
        chunk.putLong(start.pack(), "start");
        chunk.putInt(destIndex, "dest.index");
        chunk.putLong(timestamp.getTime(), "timestamp");
        return chunk;
    }

    public RouteEvent(DataChunk chunk) {
        DataMap map = chunk.map;
        start = FixedCoordinate.fromPacked((Long) map.get("start"));
        // These are unboxing casts, so dest.index and timestamp must both be in the chunk.
        destIndex = (Integer) map.get("dest.index");
        timestamp = new Date((Long) map.get("timestamp"));
    }

} // class
