package decoding;

import java.io.IOException;
import java.io.InputStream;

/**
 * InputStream handed to ExifInterface. ExifInterface uses available() to decide how much it may
 * read, and a peeking source reports 0 there; this stream reports a large size until the end of
 * the delegate is reached, and 0 after it.
 */
public final class ExifStream extends InputStream {

    private static final int GIGABYTE = 1024 * 1024 * 1024;

    private final InputStream delegate;
    private int availableBytes = GIGABYTE;

    public ExifStream(InputStream delegate) {
        this.delegate = delegate;
    }

    @Override
    public int read() throws IOException {
        return interceptBytesRead(delegate.read());
    }

    @Override
    public int read(byte[] b) throws IOException {
        return interceptBytesRead(delegate.read(b));
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return interceptBytesRead(delegate.read(b, off, len));
    }

    @Override
    public long skip(long n) throws IOException {
        return delegate.skip(n);
    }

    @Override
    public int available() {
        return availableBytes;
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    private int interceptBytesRead(int bytesRead) {
        if (bytesRead == -1) {
            availableBytes = 0;
        }
        return bytesRead;
    }
}
