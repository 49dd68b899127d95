package app.chunk;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import app.util.BitmapLoader;

/**
 * A view of the next size bytes of a data reader's stream, for a nested map that is prefixed with
 * its byte size: reads stop at that size, and close skips whatever the nested read left unread, so
 * the outer reader goes on right after the nested map.
 */
public final class LimitedInputStream extends InputStream {
    public final InputStream source;
    public int remaining;

    public LimitedInputStream(BitmapLoader reader, int size) {
        this.source = (InputStream) reader.target;
        this.remaining = size;
    }

    @Override
    public int read() throws IOException {
        if (remaining <= 0) {
            return -1;
        }
        int value = source.read();
        if (value != -1) {
            remaining--;
        }
        return value;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (remaining <= 0) {
            return -1;
        }
        int read = source.read(buffer, offset, Math.min(length, remaining));
        if (read > 0) {
            remaining -= read;
        }
        return read;
    }

    @Override
    public int available() throws IOException {
        return Math.min(source.available(), remaining);
    }

    /** Skips the unread rest of the nested map; the underlying stream stays open. */
    @Override
    public void close() {
        try {
            while (remaining > 0 && read() != -1) {
                // each read() counts down remaining
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
