/*
 * Wraps a VersionDigest so it can be compared, hashed and serialized as a DataChunk under the hash
 * key. equals and hashCode both defer to the digest.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

public final class ContentHash
implements DataChunkable {
    public final VersionDigest hash;
    /** The same digest as {@link #hash}, under the name the ranking code reads. */
    public final VersionDigest value;

    public ContentHash(VersionDigest hash) {
        this.hash = hash;
        this.value = hash;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Any argument that is not a ContentHash falls through to Object equality, which is false
        // here because identity was already checked above.
        ContentHash hash = object instanceof ContentHash ? (ContentHash)object : null;
        if (hash != null) {
            return this.hash.equals(hash.hash);
        }
        return super.equals(object);
    }

    @Override
    public final int hashCode() {
        return this.hash.hashCode();
    }

    @Override
    public final DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        chunk.putChunk("hash", this.hash);
        return chunk;
    }

    /**
     * Reads the digest back from the nested hash chunk and points value at that same instance.
     */
    public ContentHash(DataChunk chunk) {
        this.hash = new VersionDigest((DataChunk)chunk.values.get("hash"));
        this.value = this.hash;
    }
}
