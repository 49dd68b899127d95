/*
 * Adapts a RealBufferedSource to InputStream by reading straight from its buffer, refilling it
 * with at most 8192 bytes from the underlying source only when the buffer is empty. Once the
 * source reports closed, reads and available throw IOException.
 */
package app.io.buffer;

import java.io.IOException;
import java.io.InputStream;

/**
 * An InputStream over a {@link RealBufferedSource}: reads come from its buffer, which is refilled
 * from the source when empty; closing the stream closes the source.
 */
public final class BufferedSourceInputStream extends InputStream {
    private final RealBufferedSource source;

    public BufferedSourceInputStream(RealBufferedSource source) {
        this.source = source;
    }

    private void checkOpen() throws IOException {
        if (source.closed) {
            throw new IOException("closed");
        }
    }

    @Override
    public int read() throws IOException {
        checkOpen();
        // An empty buffer triggers exactly one refill, and -1 from the source means end of stream.
        // The mask turns a signed byte such as -1 into 255.
        if (source.buffer.size() == 0L && source.source.read(source.buffer, 8192L) == -1L) {
            return -1;
        }
        return source.buffer.readByte() & 0xff;
    }

    @Override
    public int read(byte[] data, int offset, int byteCount) throws IOException {
        checkOpen();
        // The range is checked before any refill, so a bad request never pulls bytes from the
        // source.
        if (offset < 0 || byteCount < 0 || offset + byteCount > data.length) {
            throw new IndexOutOfBoundsException("size=" + data.length + " offset=" + offset + " byteCount=" + byteCount);
        }
        if (source.buffer.size() == 0L && source.source.read(source.buffer, 8192L) == -1L) {
            return -1;
        }
        // This may return fewer than byteCount, limited to what the buffer holds, which
        // InputStream allows.
        return source.buffer.read(data, offset, byteCount);
    }

    @Override
    public int available() throws IOException {
        checkOpen();
        // Only buffered bytes are counted, so 0 does not mean end of stream.
        return (int) Math.min(source.buffer.size(), Integer.MAX_VALUE);
    }

    @Override
    public void close() throws IOException {
        source.close();
    }

    @Override
    public String toString() {
        return source + ".inputStream()";
    }
}
