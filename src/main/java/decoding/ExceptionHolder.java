package decoding;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

/**
 * Source that remembers the exception a read threw. BitmapFactory swallows read failures and
 * returns null, so the decoder checks {@link #exception} after each pass and rethrows it.
 */
public final class ExceptionHolder extends ForwardingSource {

    /** The last exception a read threw, or null. */
    public Exception exception;

    public ExceptionHolder(Source delegate) {
        super(delegate);
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        try {
            return super.read(sink, byteCount);
        } catch (IOException e) {
            exception = e;
            throw e;
        } catch (RuntimeException e) {
            exception = e;
            throw e;
        }
    }
}
