/*
 * Wraps a token string with a flag telling whether it belongs to a sandbox environment. It gives
 * value equality on both parts, so instances can serve as map keys or set members.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import java.util.TreeMap;

public final class SandboxToken implements DataChunkable {
    @Override
    public final boolean equals(Object other) {
        boolean result;
        if(this == other) {
            result = true;
        }
        else if(!(other instanceof SandboxToken)) {
            result = false;
        }
        else {
            final SandboxToken token = (SandboxToken)other;

            // The flag is compared first, and the tokens only when the flags agree. A null token
            // on this side throws NullPointerException there.
            if(token.sandbox != this.sandbox) {
                result = false;
            }
            else {
                result = this.token.equals(token.token) ? true : false;
            }
        }
        return result;
    }

    public final int hashCode() {
        // Example: token "a" (hash 97) with sandbox true gives 97 * 31 + 1 = 3008, and with
        // sandbox false gives 3007. Equal instances always produce equal hashes.
        return this.token.hashCode() * 31 + (this.sandbox ? 1 : 0);
    }

    public final DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        chunk.putObject(this.token, "token");
        chunk.putBoolean("is-sandbox", this.sandbox);
        return chunk;
    }


    public final String token;
    public final boolean sandbox;

    public SandboxToken(DataChunk map) {
        TreeMap treeMap = map.map;
        this.token = (String)treeMap.get("token");
        // Unboxing means a missing "is-sandbox" key throws NullPointerException.
        this.sandbox = (Boolean)treeMap.get("is-sandbox");
    }
}
