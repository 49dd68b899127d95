package app.net.transport;

import java.io.IOException;
import java.io.InputStream;

/**
 * A reusable decoder for one packet body at a time: {@link #wrap} puts it over the body's source,
 * and {@link #finish} skips what the reader left unread, so the source stands after the body.
 */
public interface StreamCodec {
    /** Starts decoding a new body read from {@code source}; returns the stream to read it from. */
    InputStream wrap(InputStream source);

    /** Consumes the rest of the current body. */
    void finish() throws IOException;
}
