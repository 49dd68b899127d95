/*
 * Describes one downloadable agreement document by URL, file name and hash, mapped one-to-one onto
 * the DataChunk keys "url", "filename" and "hash". The constructor and toDataChunk use the same
 * three keys, so a round trip keeps all fields.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import debug.DebugFormat;
import java.util.TreeMap;

public final class EulaUrl implements DataChunkable {

    /**
     * A missing key leaves its field null. A non-String value throws ClassCastException.
     */
    public EulaUrl(DataChunk eulaData) {
        this.url = (String)eulaData.map.get("url");

        TreeMap map = eulaData.map;

        this.filename = (String)map.get(  "filename");
        this.fileHash = (String)map.get("hash");
    }

    public final DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        chunk.putObject(this.url, "url");
        chunk.putObject(this.filename, "filename");
        chunk.putObject(this.fileHash, "hash");
        return chunk;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("EULAUrl [url=");
        builder.append(this.url);
        builder.append(", filename=");
        builder.append(this.filename);
        builder.append(", hash=");
        // DebugFormat.finish receives the builder, the hash and the closing bracket to complete
        // the text.
        return DebugFormat.finish(builder, this.fileHash, "]");
    }

    public final String url;
    public final String filename;
    public final String fileHash;
}
