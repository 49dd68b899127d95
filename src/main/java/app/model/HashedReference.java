/*
 * Pairs a serialisable target object with a VersionDigest, stored under "obj" and "hash".
 * Subclasses decide how the target is decoded by implementing parseTarget, which the chunk
 * constructor calls.
 */
package app.model;

import actions.ActionParser;
import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import java.util.TreeMap;

public abstract class HashedReference implements DataChunkable {

    public HashedReference(DataChunk chunk) {
        TreeMap map = chunk.map;
        DataChunk objChunk = ((DataChunk)map.get("obj"));

        // parseTarget runs inside this superclass constructor, before any subclass field
        // initialisers or constructor body. Implementations must therefore not depend on subclass
        // state. objChunk is null when "obj" is absent.
        this.target = this.parseTarget(objChunk);
        DataChunk hashChunk = ((DataChunk)map.get("hash"));

        this.objectHash = new VersionDigest(hashChunk);
    }

    public abstract DataChunkable parseTarget(DataChunk chunk);

    /**
     * Builds a reference directly from an existing WarningList and its digest, with no decoding.
     */
    public HashedReference(WarningList obj, VersionDigest objectHash) {
        this.target = obj;
        this.objectHash = objectHash;
    }

    public final String toString() {
        String targetStr = String.valueOf(this.target);
        String hashStr = String.valueOf(this.objectHash);
        // String.valueOf turns a null target or digest into the text "null" before both are passed
        // to ActionParser.join between the brace and "/#" separators.
        return ActionParser.join("{", targetStr, "/#", hashStr, "}");
    }

    /**
     * A null reference yields a new empty VersionDigest, so callers can compare digests without a
     * null check.
     */
    public static VersionDigest hashOf(HashedReference obj) {
        VersionDigest digest;

        if(obj == null) {
            digest = new VersionDigest();
        }
        else {
            digest = obj.objectHash;
        }

        return digest;
    }

    public final DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        chunk.putChunk("obj", this.target);
        chunk.putChunk("hash", this.objectHash);
        return chunk;
    }

    public final DataChunkable target;
    public final VersionDigest objectHash;
}
