/*
 * Pairs an int id with a name, giving value equality on both and a DataChunk form under the id and
 * name keys.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

import java.util.Objects;

public final class Identifier
implements DataChunkable {
    public final int id;
    public final String name;

    public Identifier(int id, String name) {
        this.id = id;
        // This constructor rejects a null name. The chunk constructor below reads the name without
        // that check, which is where the null branches in equals and hashCode come into play.
        this.name = Objects.requireNonNull(name);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (this.getClass() != object.getClass()) {
            return false;
        }
        Identifier identifier = (Identifier)object;
        if (this.id != identifier.id) {
            return false;
        }
        if (this.name == null ? identifier.name != null : !this.name.equals(identifier.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: id 1 and name "a" give 31 * 32 = 992, plus "a".hashCode() of 97, for 1089.
        int n = 31 * (this.id + 31);
        String string = this.name;
        int n2 = string == null ? 0 : string.hashCode();
        return n + n2;
    }

    @Override
    public final DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        chunk.putInt(this.id, "id");
        chunk.put(this.name, "name");
        return chunk;
    }

    public Identifier(DataChunk chunk) {
        this.id = (Integer)chunk.values.get("id");
        this.name = (String)chunk.values.get("name");
    }
}
