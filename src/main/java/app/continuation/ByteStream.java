package app.continuation;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * A response body being read: wraps the connection's input stream and counts the bytes read.
 */
public final class ByteStream implements Closeable {
    private final InputStream input;
    private long bytesRead;

    public ByteStream(InputStream input) {
        this.input = input;
    }

    /** Reads up to {@code buffer.length} bytes; -1 at the end. */
    public int read(byte[] buffer) throws IOException {
        int n = input.read(buffer);
        if (n > 0) {
            bytesRead += n;
        }
        return n;
    }

    /** Reads the rest of the body. */
    public byte[] readAll() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public long getBytesRead() {
        return bytesRead;
    }

    @Override
    public void close() throws IOException {
        input.close();
    }
}
