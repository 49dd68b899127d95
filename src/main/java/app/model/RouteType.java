/*
 * Describes one route type by name, optional description, numeric identifier, kind and waypoint
 * limit. It is read from and written to a DataChunk under matching keys.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

public final class RouteType
implements DataChunkable {
    public final String desc;
    public final int identifier;
    public final String name;
    public final int kind;
    public final int waypointLimit;

    public RouteType(DataChunk chunk) {
        this.name = (String)chunk.values.get("name");
        this.desc = (String)chunk.values.get("desc");
        // The int fields are unboxed from Integer values, so a missing identifier, kind or
        // waypoint.limit key throws NullPointerException.
        this.identifier = (Integer)chunk.values.get("identifier");
        this.kind = (Integer)chunk.values.get("kind");
        this.waypointLimit = (Integer)chunk.values.get("waypoint.limit");
    }

    @Override
    public final DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        chunk.put(this.name, "name");
        chunk.put(this.desc, "desc");
        chunk.putInt(this.identifier, "identifier");
        chunk.putInt(this.kind, "kind");
        chunk.putInt(this.waypointLimit, "waypoint.limit");
        return chunk;
    }

    @Override
    public final String toString() {
        StringBuffer buffer = new StringBuffer("RouteType [name=");
        buffer.append(this.name);
        // The description is printed only when present. For example, name car, no desc, id 2, kind
        // 0 and limit 5 print RouteType [name=car, id=2, kind=0, waypointLimit=5].
        if (this.desc != null) {
            buffer.append(", desc=");
            buffer.append(this.desc);
        }
        buffer.append(", id=");
        buffer.append(this.identifier);
        buffer.append(", kind=");
        buffer.append(this.kind);
        buffer.append(", waypointLimit=");
        buffer.append(this.waypointLimit);
        buffer.append(']');
        return buffer.toString();
    }
}
