package app.io.buffer;

import kotlin.jvm.internal.Intrinsics;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * Reads from source through an internal buffer, refilling up to 8192 bytes at a time. Most methods
 * check closed before touching either.
 */
public final class RealBufferedSource implements BufferedSource {
    public boolean closed;
    public final Source source;
    public final Buffer buffer;

    public RealBufferedSource(Source source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
        this.buffer = new Buffer();
    }

    @Override
    public final Buffer buffer() {
        return this.buffer;
    }

    /**
     * Refills only when the buffer is empty. Bytes skipped before an EOFException stay consumed.
     */
    public final void skip(long byteCount) throws EOFException {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        while (byteCount > 0) {
            Buffer buffer = this.buffer;
            if (buffer.size == 0 && this.source.read(buffer, 8192L) == -1) {
                throw new EOFException();
            }
            long toSkip = Math.min(byteCount, buffer.size);
            buffer.skip(toSkip);
            byteCount -= toSkip;
        }
    }

    @Override
    public final InputStream inputStream() {
        return new Af.b_2(this, 3);
    }

    /**
     * Reads the source to its end, then decodes everything buffered in one go.
     */
    @Override
    public final String readString(Charset charset) {
        Buffer buffer = this.buffer;
        buffer.writeAll(this.source);
        return buffer.readString(buffer.size, charset);
    }

    @Override
    public final Timeout timeout() {
        return this.source.timeout();
    }

    @Override
    public final String toString() {
        return "buffer(" + this.source + ')';
    }

    /**
     * A second close does nothing. Buffered bytes are dropped only after the source has closed.
     */
    @Override
    public final void close() {
        try {
            if (this.closed) {
                return;
            }
            this.closed = true;
            this.source.close();
            this.buffer.clear();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * True only when the buffer is empty and one refill attempt returns -1. That attempt may
     * block.
     */
    public final boolean exhausted() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        Buffer buffer = this.buffer;
        return buffer.exhausted() && this.source.read(buffer, 8192L) == -1;
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    public final void require(long byteCount) throws EOFException {
        if (!request(byteCount)) {
            throw new EOFException();
        }
    }

    /**
     * Reads until at least byteCount bytes are buffered. Returns false if the source ends first,
     * leaving the bytes read so far in the buffer.
     */
    @Override
    public final boolean request(long byteCount) {
        if (byteCount < 0) {
            throw new IllegalArgumentException(A5.u.f(byteCount, "byteCount < 0: ").toString());
        }
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        while (true) {
            Buffer buffer = this.buffer;
            if (buffer.size >= byteCount) {
                return true;
            }
            if (this.source.read(buffer, 8192L) == -1) {
                return false;
            }
        }
    }

    /**
     * Returns -1 only when nothing is buffered and the source has ended.
     */
    @Override
    public final int read(ByteBuffer sink) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        Buffer buffer = this.buffer;
        if (buffer.size == 0 && this.source.read(buffer, 8192L) == -1) {
            return -1;
        }
        return buffer.read(sink);
    }

    /**
     * Refills at most once, and only when the buffer is empty, so it may return fewer bytes than
     * asked. A zero count with an empty buffer returns 0 without reading.
     */
    @Override
    public final long read(Buffer sink, long byteCount) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        if (byteCount < 0) {
            throw new IllegalArgumentException(A5.u.f(byteCount, "byteCount < 0: ").toString());
        }
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        Buffer buffer = this.buffer;
        if (buffer.size == 0) {
            if (byteCount == 0) {
                return 0L;
            }
            if (this.source.read(buffer, 8192L) == -1) {
                return -1L;
            }
        }
        return buffer.read(sink, Math.min(byteCount, buffer.size));
    }

    public final byte readByte() throws EOFException {
        // require throws EOFException when too few bytes arrive, and it consumes nothing in that
        // case.
        require(1L);
        return this.buffer.readByte();
    }

    /**
     * Drains the whole source into memory before returning.
     */
    @Override
    public final byte[] readByteArray() throws EOFException {
        Source source = this.source;
        Buffer buffer = this.buffer;
        buffer.writeAll(source);
        return buffer.readByteArray(buffer.size);
    }

    public final int readInt() throws EOFException {
        require(4L);
        return this.buffer.readInt();
    }

    public final long readLongLe() throws EOFException {
        require(8L);
        Buffer buffer = this.buffer;
        // This recheck guards the direct segment access that follows.
        if (buffer.size < 8L) {
            throw new EOFException();
        }
        Segment segment = buffer.head;
        Intrinsics.checkNotNull(segment);
        int pos = segment.pos;
        int limit = segment.limit;
        long value;
        if (limit - pos < 8L) {
            // the eight bytes span more than one segment
            value = (buffer.readInt() & 0xffffffffL) << 32 | 0xffffffffL & buffer.readInt();
        } else {
            byte[] data = segment.data;
            // In the fast path all eight bytes sit in the head segment and are read big-endian.
            // E.g. 01 02 ... 08 gives 0x0102030405060708, which is returned as 0x0807060504030201.
            long high = (data[pos] & 0xffL) << 56 | (data[pos + 1] & 0xffL) << 48 | (data[pos + 2] & 0xffL) << 40
                    | (data[pos + 3] & 0xffL) << 32 | (data[pos + 4] & 0xffL) << 24 | (data[pos + 5] & 0xffL) << 16;
            int lastIndex = pos + 7;
            long withSeventh = high | (data[pos + 6] & 0xffL) << 8;
            pos += 8;
            value = withSeventh | data[lastIndex] & 0xffL;
            buffer.size -= 8L;
            // A segment emptied by this read is unlinked and handed back to the pool.
            if (pos == limit) {
                buffer.head = segment.pop();
                SegmentPool.recycle(segment);
            } else {
                segment.pos = pos;
            }
        }
        // swap the byte order of the big-endian value
        return (value & 0xffL) << 56 | ((~0xffffffffffffffL & value) >>> 56 | (0xff000000000000L & value) >>> 40
                | (0xff0000000000L & value) >>> 24 | (0xff00000000L & value) >>> 8 | (0xff000000L & value) << 8
                | (0xff0000L & value) << 24 | (0xff00L & value) << 40);
    }

    public final short readShortLe() throws EOFException {
        require(2L);
        return this.buffer.readShortLe();
    }

    /**
     * Searches offsets from 0 up to, but not including, toIndex, and returns the buffer offset of
     * b or -1. After each refill the scan resumes at the old buffer size, so bytes are never
     * scanned twice.
     */
    public final long indexOf(byte b, long fromIndex, long toIndex) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        long start = 0L;
        if (0L > toIndex) {
            String message = A5.u.f(toIndex, "fromIndex=0 toIndex=");
            throw new IllegalArgumentException(message.toString());
        }
        long bufferSize;
        for (; start < toIndex; start = Math.max(start, bufferSize)) {
            Buffer buffer = this.buffer;
            buffer.getClass();
            long headOffset = 0L;
            if (0L > start || start > toIndex) {
                String message = "size=" + buffer.size + " fromIndex=" + start + " toIndex=" + toIndex;
                throw new IllegalArgumentException(message.toString());
            }
            long tailOffset = buffer.size;
            long end;
            if (toIndex > tailOffset) {
                end = tailOffset;
            } else {
                end = toIndex;
            }
            long result;
            search: {
                if (start != end) {
                    Segment segment = buffer.head;
                    if (segment != null) {
                        // Picks the walk direction by which end of the buffer lies closer to
                        // start.
                        if (tailOffset - start < start) {
                            // the start is nearer the end: walk back from the last segment
                            for (; tailOffset > start; tailOffset -= (long) (segment.limit - segment.pos)) {
                                segment = segment.next;
                                Intrinsics.checkNotNull(segment);
                            }
                            long scanFrom = start;
                            for (; tailOffset < end; tailOffset = scanFrom) {
                                int segmentEnd = (int) Math.min(segment.limit, segment.pos + end - tailOffset);
                                for (int i = (int) (segment.pos + scanFrom - tailOffset); i < segmentEnd; i++) {
                                    if (segment.data[i] == b) {
                                        result = i - segment.pos + tailOffset;
                                        break search;
                                    }
                                }
                                scanFrom = tailOffset + (segment.limit - segment.pos);
                                segment = segment.prev;
                                Intrinsics.checkNotNull(segment);
                            }
                        } else {
                            while (true) {
                                long nextOffset = segment.limit - segment.pos + headOffset;
                                if (nextOffset > start) {
                                    break;
                                }
                                segment = segment.prev;
                                Intrinsics.checkNotNull(segment);
                                headOffset = nextOffset;
                            }
                            long scanFrom = start;
                            for (; headOffset < end; headOffset = scanFrom) {
                                int segmentEnd = (int) Math.min(segment.limit, segment.pos + end - headOffset);
                                for (int i = (int) (segment.pos + scanFrom - headOffset); i < segmentEnd; i++) {
                                    if (segment.data[i] == b) {
                                        result = i - segment.pos + headOffset;
                                        break search;
                                    }
                                }
                                scanFrom = segment.limit - segment.pos + headOffset;
                                segment = segment.prev;
                                Intrinsics.checkNotNull(segment);
                            }
                        }
                    }
                }
                result = -1L;
            }
            if (result != -1L) {
                return result;
            }
            bufferSize = buffer.size;
            // Stops once toIndex bytes have been searched or the source has ended.
            if (bufferSize >= toIndex || this.source.read(buffer, 8192L) == -1L) {
                break;
            }
        }
        return -1L;
    }

    public final String readUtf8(long byteCount) throws EOFException {
        require(byteCount);
        Buffer buffer = this.buffer;
        buffer.getClass();
        return buffer.readString(byteCount, kotlin.text.Charsets.UTF_8);
    }

    public final ByteString readByteString(long byteCount) throws EOFException {
        require(byteCount);
        return this.buffer.readByteString(byteCount);
    }

    public final int readIntLe() throws EOFException {
        require(4L);
        return Ff.I_2.a0(this.buffer.readInt());
    }

    public final short readShort() throws EOFException {
        require(2L);
        return this.buffer.readShort();
    }

    /**
     * -2 from the matcher means more bytes are needed. On a match, only that option's bytes are
     * consumed.
     */
    @Override
    public final int select(Options options) {
        Intrinsics.checkNotNullParameter(options, "options");
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        while (true) {
            Buffer buffer = this.buffer;
            int index = pi.a_2.b(buffer, options, true);
            if (index == -2) {
                if (this.source.read(buffer, 8192L) == -1) {
                    return -1;
                }
            } else {
                if (index == -1) {
                    return -1;
                }
                buffer.skip(options.byteStrings[index].size());
                return index;
            }
        }
    }

    /**
     * Moves only complete segments while reading, then the remainder once the source ends. Returns
     * the total number of bytes moved.
     */
    @Override
    public final long readAll(Buffer sink) {
        long total = 0L;
        Buffer buffer;
        while (true) {
            buffer = this.buffer;
            if (this.source.read(buffer, 8192L) == -1) {
                break;
            }
            long completeBytes = buffer.completeSegmentByteCount();
            if (completeBytes > 0) {
                total += completeBytes;
                sink.write(buffer, completeBytes);
            }
        }
        long remaining = buffer.size;
        if (remaining > 0) {
            total += remaining;
            sink.write(buffer, remaining);
        }
        return total;
    }

    /**
     * Throws EOFException when no line end falls within limit bytes. The message shows up to the
     * first 32 buffered bytes in hex.
     */
    public final String readUtf8Line(long limit) {
        try {
            if (limit < 0) {
                throw new IllegalArgumentException(A5.u.f(limit, "limit < 0: ").toString());
            }
            long scanLength = Long.MAX_VALUE;
            // Scanning one byte past limit lets a newline right after limit bytes still end the
            // line, e.g. limit 5 scans 6 bytes. Long.MAX_VALUE is left as is so the sum cannot
            // overflow.
            if (limit != Long.MAX_VALUE) {
                scanLength = limit + 1;
            }
            long newline = indexOf((byte) 10, 0L, scanLength);
            Buffer buffer = this.buffer;
            if (newline != -1) {
                return pi.a_2.a(buffer, newline);
            }
            // a "\r\n" pair right at the limit still ends the line
            if (scanLength < Long.MAX_VALUE && request(scanLength) && buffer.getByte(scanLength - 1) == 13 && request(1 + scanLength) && buffer.getByte(scanLength) == 10) {
                return pi.a_2.a(buffer, scanLength);
            }
            Buffer preview = new Buffer();
            buffer.copyTo(preview, 0L, Math.min(32, buffer.size));
            long size = buffer.size;
            throw new EOFException("\\n not found: limit=" + Math.min(size, limit) + " content=" + preview.readByteString(preview.size).hex() + (char) 8230);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
