package app.net.transport;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

/**
 * What the client sends to open a session: the security mode (0 plain, 1 with an AES key agreed
 * over RSA), the body codecs it can read and those it offers, and, once the server has answered,
 * the session id it gave.
 */
public final class SessionInfo implements DataChunkable {
    public final byte securityMode;
    /** Codec ids: {@code supported} for reading, {@code offered} for writing. */
    public final TaggedValue codecs;
    /** Session id from the server's reply; null until the handshake has run. */
    public byte[] sessionId;

    public SessionInfo(byte securityMode, TaggedValue codecs) {
        this.securityMode = securityMode;
        this.codecs = codecs;
    }

    @Override
    public DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        // The reply names the session id "session"; the request uses the same name for it.
        if (this.sessionId != null) {
            chunk.put(this.sessionId, "session");
        }
        chunk.put(Byte.valueOf(this.securityMode), "security");
        chunk.put((byte[]) this.codecs.supported, "codecs.supported");
        chunk.put((byte[]) this.codecs.offered, "codecs.offered");
        return chunk;
    }
}
