package app.net.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A two-way byte connection to the server: a request is written to {@link #openOutput()} and
 * sent with {@link #flush()}, and the reply is read from {@link #openInput()}.
 */
public interface Transport {
    /** Releases the connection; safe to call more than once. */
    void close();

    /** Stream the next reply is read from. */
    InputStream openInput();

    /** Stream the next request is written to. */
    OutputStream openOutput();

    /** Sends what was written to the output stream. */
    void flush() throws IOException;

    /** Same as {@link #openInput()}. */
    default InputStream inputStream() {
        return openInput();
    }

    /** Same as {@link #openOutput()}. */
    default OutputStream outputStream() {
        return openOutput();
    }

    /** Same as {@link #flush()}. */
    default void send() throws IOException {
        flush();
    }
}
