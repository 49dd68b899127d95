/*
 * Holds a saved route with a fixed UUID and trip flag plus a mutable name, route request and
 * last-used time, and converts it to and from a DataChunk. The mutable fields are volatile, so
 * each single read or write is visible across threads. toDataChunk and equals read those fields
 * one at a time, though, and may see a mix of separate updates.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.support.DateFormatter;
import java.util.UUID;

public final class SavedRoute implements DataChunkable {

    public final UUID uuid;
    public volatile RouteRequest declaration;
    public volatile String name;
    public volatile long lastUsed;
    public final boolean webTrip;

    @Override
    public final boolean equals(Object o) {

        if (this == o) return true;
        if (o == null) return false;
        if (!(o instanceof SavedRoute)) return false;

        SavedRoute rhs = (SavedRoute) o;

        if (!uuid.equals(rhs.uuid)) return false;
        if (webTrip != rhs.webTrip) return false;
        if (lastUsed != rhs.lastUsed) return false;
        if (!DateFormatter.sameString(name, rhs.name)) return false;
        // Both constructors leave declaration non-null, and this call relies on it; assigning null
        // to the field later would make equals throw.
        if (!declaration.equals(rhs.declaration)) return false;

        return true;
    }

    @Override
    public final DataChunk toDataChunk() {

        DataChunk chunk = new DataChunk();

        chunk.putValue(uuid.toString(), "uuid");
        chunk.putChunk("decl", declaration);
        chunk.putValue(name, "name");
        chunk.putLong(lastUsed, "last.used");
        chunk.putBoolean("webtrip", webTrip);

        return chunk;
    }

    @Override
    public final String toString() {

        return "uuid: " + uuid + ", webtrip: " + webTrip + ", lastTouched: " + lastUsed + ", name: " + name + ", declaration: " + declaration;
    }

    public SavedRoute(String name, RouteRequest declaration, boolean webTrip) {

        if (declaration == null) throw null;

        // A new route gets a random UUID, and its last-used time is set to the current time in
        // milliseconds.
        uuid = UUID.randomUUID();

        this.declaration = declaration;
        this.name = name;
        lastUsed = System.currentTimeMillis();
        this.webTrip = webTrip;
    }

    public SavedRoute(DataChunk chunk) {

        // UUID.fromString throws IllegalArgumentException for a malformed string, and "last.used"
        // and "webtrip" must be present for unboxing to succeed.
        uuid = UUID.fromString((String) chunk.values.get("uuid"));
        declaration = new RouteRequest((DataChunk) chunk.values.get("decl"));
        name = (String) chunk.values.get("name");
        lastUsed = (Long) chunk.values.get("last.used");
        webTrip = (Boolean) chunk.values.get("webtrip");
    }
}
