package app.net.transport;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decoders for the packet bodies a connection receives, selected by the codec byte of each
 * packet header. Holds native resources until {@link #close()}.
 */
public interface CodecSet {
    /** Stream of one decoded body, read from the connection's input just after the header. */
    InputStream decode(byte codec, InputStream input) throws IOException;

    void close();
}
