/*
 * Wraps an okio Source with an in-memory Buffer so callers can read typed values, lines and byte
 * runs. Each read first makes sure enough bytes are buffered, refilling from the source in steps
 * of up to 8192 bytes, then consumes them from the buffer. request and require are the usual gate:
 * request loops until the buffer holds the count or the source ends, and require turns a shortfall
 * into EOFException. Searches such as indexOf and select scan what is buffered and refill only on
 * a miss, resuming past bytes already checked. The closed flag, set by close, makes the methods
 * that test it fail with IllegalStateException.
 */
package app.io.buffer;

import kotlin.jvm.internal.Intrinsics;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;
import okio.Options;
import okio.PeekSource;
import okio.Segment;
import okio.SegmentPool;
import okio.Sink;
import okio.Source;
import okio.Timeout;
import okio.TypedOptions;

public final class RealBufferedSource implements BufferedSource {
    /**
     * Set once by close and never cleared; the methods that test it throw
     * IllegalStateException("closed") instead of touching the source.
     */
    public boolean closed;
    public final Source source;
    /**
     * Holds bytes already pulled from source but not yet consumed; its front is always the next
     * unread byte, and every refill appends up to 8192 bytes at its end.
     */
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
     * Skips by draining the buffer and refilling it whenever it runs empty; if the source ends
     * first, EOFException is thrown and the bytes skipped so far stay consumed. Example: skip(10)
     * with 4 bytes buffered drops those 4, refills, then drops 6 more.
     */
    public final void skip(long byteCount) throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        while (byteCount > 0) {
            Buffer buffer = this.buffer;
            if (buffer.size() == 0 && this.source.read(buffer, 8192L) == -1) {
                throw new EOFException();
            }
            long toSkip = Math.min(byteCount, buffer.size());
            buffer.skip(toSkip);
            byteCount -= toSkip;
        }
    }

    @Override
    public final InputStream inputStream() {
        return new BufferedSourceInputStream(this);
    }

    @Override
    public final String readString(Charset charset) throws IOException {
        Buffer buffer = this.buffer;
        // writeAll pulls the source until it ends, so the string covers everything left, buffered
        // bytes first.
        buffer.writeAll(this.source);
        return buffer.readString(buffer.size(), charset);
    }

    @Override
    public final Timeout timeout() {
        return this.source.timeout();
    }

    @Override
    public final String toString() {
        return "buffer(" + this.source + ')';
    }

    @Override
    public final void close() {
        try {
            if (this.closed) {
                return;
            }
            // The flag is set before the source is closed, so a second close returns at once even
            // if the first call's source.close threw.
            this.closed = true;
            this.source.close();
            this.buffer.clear();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final boolean exhausted() throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        Buffer buffer = this.buffer;
        // An empty buffer alone does not make the result true: one read is attempted, and any
        // bytes it yields stay buffered for the next read while the result is false.
        return buffer.exhausted() && this.source.read(buffer, 8192L) == -1;
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    /**
     * The usual precondition for fixed-size reads: it throws EOFException when the source ends
     * before byteCount bytes are buffered, and it consumes nothing itself.
     */
    public final void require(long byteCount) throws EOFException {
        if (!requestUnchecked(byteCount)) {
            throw new EOFException();
        }
    }

    @Override
    public final boolean request(long byteCount) throws IOException {
        if (byteCount < 0) {
            throw new IllegalArgumentException(("byteCount < 0: " + byteCount).toString());
        }
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        // Loops until the buffer holds byteCount bytes, reading more each pass; nothing is
        // consumed, so request(0) returns true at once and bytes fetched before a false result
        // remain buffered.
        while (true) {
            Buffer buffer = this.buffer;
            if (buffer.size() >= byteCount) {
                return true;
            }
            if (this.source.read(buffer, 8192L) == -1) {
                return false;
            }
        }
    }

    @Override
    public final int read(ByteBuffer sink) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        Buffer buffer = this.buffer;
        // Reads from the source only when nothing is buffered, so one call hands over at most what
        // the buffer then holds.
        if (buffer.size() == 0 && this.source.read(buffer, 8192L) == -1) {
            return -1;
        }
        return buffer.read(sink);
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        if (byteCount < 0) {
            throw new IllegalArgumentException(("byteCount < 0: " + byteCount).toString());
        }
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        Buffer buffer = this.buffer;
        // A zero count on an empty buffer returns 0 without touching the source; otherwise the
        // buffer is refilled only when it is empty.
        if (buffer.size() == 0) {
            if (byteCount == 0) {
                return 0L;
            }
            if (this.source.read(buffer, 8192L) == -1) {
                return -1L;
            }
        }
        // Transfers at most what is buffered, so the result can be smaller than byteCount even
        // though the source has not ended.
        return buffer.read(sink, Math.min(byteCount, buffer.size()));
    }

    public final byte readByte() throws EOFException {
        require(1L);
        return this.buffer.readByte();
    }

    @Override
    public final byte[] readByteArray() throws IOException {
        Source source = this.source;
        Buffer buffer = this.buffer;
        buffer.writeAll(source);
        return buffer.readByteArray(buffer.size());
    }

    public final int readInt() throws EOFException {
        require(4L);
        return this.buffer.readInt();
    }

    /**
     * Reads eight bytes as a big-endian long, straight from the head segment when it holds all
     * eight, then reverses the byte order. Example: bytes 01 02 03 04 05 06 07 08 give
     * 0x0102030405060708 before the swap and 0x0807060504030201 after it.
     */
    public final long readLongLe() throws EOFException {
        require(8L);
        Buffer buffer = this.buffer;
        if (buffer.size() < 8L) {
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
            // Builds the first six bytes by hand from the segment array; the seventh and eighth
            // are added below before the read position moves on.
            long high = (data[pos] & 0xffL) << 56 | (data[pos + 1] & 0xffL) << 48 | (data[pos + 2] & 0xffL) << 40
                    | (data[pos + 3] & 0xffL) << 32 | (data[pos + 4] & 0xffL) << 24 | (data[pos + 5] & 0xffL) << 16;
            int lastIndex = pos + 7;
            long withSeventh = high | (data[pos + 6] & 0xffL) << 8;
            pos += 8;
            value = withSeventh | data[lastIndex] & 0xffL;
            // Buffer.readInt is bypassed on this path, so the buffer's size has to be reduced here
            // by the eight bytes taken from the array.
            buffer.setSize$okio(buffer.size() - 8L);
            // A segment read up to its limit is unlinked and handed to the pool, so the list keeps
            // no drained segment; otherwise only its read position advances.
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
     * Finds the first b below toIndex, refilling the buffer only after a miss. Each pass scans the
     * buffered range up to min(toIndex, buffer size), and the next pass starts at the old buffer
     * size, so checked bytes are not scanned again. Example: 100 bytes buffered with no match, a
     * refill adds more, and the next pass scans from offset 100.
     */
    public final long indexOf(byte b, long fromIndex, long toIndex) throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        long start = 0L;
        // A negative toIndex is rejected before anything is read.
        if (0L > toIndex) {
            String message = ("fromIndex=0 toIndex=" + toIndex);
            throw new IllegalArgumentException(message.toString());
        }
        long bufferSize;
        for (; start < toIndex; start = Math.max(start, bufferSize)) {
            Buffer buffer = this.buffer;
            buffer.getClass();
            long headOffset = 0L;
            if (0L > start || start > toIndex) {
                String message = "size=" + buffer.size() + " fromIndex=" + start + " toIndex=" + toIndex;
                throw new IllegalArgumentException(message.toString());
            }
            long tailOffset = buffer.size();
            long end;
            if (toIndex > tailOffset) {
                end = tailOffset;
            } else {
                end = toIndex;
            }
            long result;
            search: {
                // An empty range or an empty buffer goes straight to the not-found result.
                if (start != end) {
                    Segment segment = buffer.head;
                    if (segment != null) {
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
                                        // Turns the array index back into a buffer offset: with
                                        // pos 10 and the segment starting at offset 0, a match at
                                        // index 15 is offset 5.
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
                                // segmentEnd keeps the scan inside both this segment and end.
                                // Example: a segment with pos 0 and limit 8192 starting at offset
                                // 0, with end 100, is scanned only up to index 100.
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
                // Reached when start equals end, when there is no segment, or when the scan found
                // no match.
                result = -1L;
            }
            if (result != -1L) {
                return result;
            }
            bufferSize = buffer.size();
            // Stops once the buffered bytes already reach toIndex, since new bytes would lie out
            // of range, or when the source has ended; otherwise up to 8192 more bytes are read and
            // the loop runs again.
            if (bufferSize >= toIndex || this.source.read(buffer, 8192L) == -1L) {
                break;
            }
        }
        return -1L;
    }

    /**
     * Fails with EOFException before anything is consumed if fewer than byteCount bytes can be
     * buffered.
     */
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
        // Reads big-endian and reverses the four bytes, so 01 02 03 04 becomes 0x04030201.
        return Integer.reverseBytes(this.buffer.readInt());
    }

    public final short readShort() throws EOFException {
        require(2L);
        return this.buffer.readShort();
    }

    @Override
    public final int select(Options options) throws IOException {
        Intrinsics.checkNotNullParameter(options, "options");
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        // A -2 from selectPrefix is handled by reading more and trying again, or by returning -1
        // once the source has ended; -1 means no option matched; any other index is a match, and
        // exactly that option's bytes are then skipped.
        while (true) {
            Buffer buffer = this.buffer;
            int index = BufferLines.selectPrefix(buffer, options, true);
            if (index == -2) {
                if (this.source.read(buffer, 8192L) == -1) {
                    return -1;
                }
            } else {
                if (index == -1) {
                    return -1;
                }
                buffer.skip(options.get(index).size());
                return index;
            }
        }
    }

    @Override
    public final long readAll(Sink sink) throws IOException {
        long total = 0L;
        Buffer buffer;
        while (true) {
            buffer = this.buffer;
            if (this.source.read(buffer, 8192L) == -1) {
                break;
            }
            // Only the bytes in complete segments are written during the loop; the partly filled
            // tail stays buffered to grow with the next read and is written once the source ends.
            long completeBytes = buffer.completeSegmentByteCount();
            if (completeBytes > 0) {
                total += completeBytes;
                sink.write(buffer, completeBytes);
            }
        }
        long remaining = buffer.size();
        if (remaining > 0) {
            total += remaining;
            sink.write(buffer, remaining);
        }
        // The total counts every byte written, including bytes that were already buffered before
        // the call.
        return total;
    }

    /**
     * Declares no checked exceptions: any failure, whether an IOException from the source or the
     * EOFException below, passes through rethrow unchanged.
     */
    public final String readUtf8Line(long limit) {
        try {
            if (limit < 0) {
                throw new IllegalArgumentException(("limit < 0: " + limit).toString());
            }
            long scanLength = Long.MAX_VALUE;
            if (limit != Long.MAX_VALUE) {
                // The scan covers one byte past the limit, so a newline right after limit bytes
                // still counts. Example: limit 5 with "hello\n" puts the newline at offset 5,
                // inside the 6-byte scan.
                scanLength = limit + 1;
            }
            long newline = indexOf((byte) 10, 0L, scanLength);
            Buffer buffer = this.buffer;
            if (newline != -1) {
                return BufferLines.readUtf8Line(buffer, newline);
            }
            // a "\r\n" pair right at the limit still ends the line
            if (scanLength < Long.MAX_VALUE && request(scanLength) && buffer.getByte(scanLength - 1) == 13 && request(1 + scanLength) && buffer.getByte(scanLength) == 10) {
                return BufferLines.readUtf8Line(buffer, scanLength);
            }
            Buffer preview = new Buffer();
            // The error message shows at most the first 32 buffered bytes in hex; nothing is
            // consumed.
            buffer.copyTo(preview, 0L, Math.min(32, buffer.size()));
            long size = buffer.size();
            throw new EOFException("\\n not found: limit=" + Math.min(size, limit) + " content=" + preview.readByteString(preview.size()).hex() + (char) 8230);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // The rest of okio's BufferedSource, as okio's own RealBufferedSource does it: make sure enough
    // bytes are buffered, then read them from the buffer.

    @Override
    public final Buffer getBuffer() {
        return this.buffer;
    }

    @Override
    public final long readLong() throws IOException {
        require(8L);
        return this.buffer.readLong();
    }

    @Override
    public final long readDecimalLong() throws IOException {
        require(1L);
        // Before delegating, this peeks byte by byte so that the whole digit run, with an optional
        // leading '-', is buffered and Buffer.readDecimalLong sees the full number rather than a
        // cut-off part. Example: "-42x" stops at pos 3 on 'x'. A first byte that is neither a
        // digit nor '-' throws NumberFormatException naming its hex value.
        long pos = 0L;
        while (request(pos + 1)) {
            byte b = this.buffer.getByte(pos);
            if ((b < '0' || b > '9') && (pos != 0L || b != '-')) {
                if (pos == 0L) {
                    throw new NumberFormatException("Expected a digit or '-' but was 0x" + Integer.toHexString(b & 0xff));
                }
                break;
            }
            pos++;
        }
        return this.buffer.readDecimalLong();
    }

    @Override
    public final long readHexadecimalUnsignedLong() throws IOException {
        require(1L);
        // Same peeking as readDecimalLong, but for hex digits in either case and with no sign
        // allowed.
        int pos = 0;
        while (request(pos + 1)) {
            byte b = this.buffer.getByte(pos);
            if ((b < '0' || b > '9') && (b < 'a' || b > 'f') && (b < 'A' || b > 'F')) {
                if (pos == 0) {
                    throw new NumberFormatException("Expected leading [0-9a-fA-F] character but was 0x" + Integer.toHexString(b & 0xff));
                }
                break;
            }
            pos++;
        }
        return this.buffer.readHexadecimalUnsignedLong();
    }

    @Override
    public final ByteString readByteString() throws IOException {
        this.buffer.writeAll(this.source);
        return this.buffer.readByteString();
    }

    @Override
    public final <T> T select(TypedOptions<T> options) throws IOException {
        // A -1 from the untyped select becomes null; otherwise the value paired with the matched
        // option is returned.
        int index = select(options.getOptions$okio());
        return index == -1 ? null : options.get(index);
    }

    @Override
    public final byte[] readByteArray(long byteCount) throws IOException {
        require(byteCount);
        return this.buffer.readByteArray(byteCount);
    }

    @Override
    public final int read(byte[] sink) throws IOException {
        return read(sink, 0, sink.length);
    }

    @Override
    public final void readFully(byte[] sink) throws IOException {
        // On a shortfall, the bytes that did arrive are copied into sink from offset 0 before the
        // EOFException is rethrown, so the caller gets a partial fill.
        try {
            require(sink.length);
        } catch (EOFException e) {
            // Hand over what there is, then report the shortfall.
            int offset = 0;
            while (this.buffer.size() > 0L) {
                int read = this.buffer.read(sink, offset, (int) this.buffer.size());
                if (read == -1) {
                    throw new AssertionError();
                }
                offset += read;
            }
            throw e;
        }
        this.buffer.readFully(sink);
    }

    @Override
    public final int read(byte[] sink, int offset, int byteCount) throws IOException {
        // A range outside sink is rejected before anything is read.
        if (offset < 0 || byteCount < 0 || offset + byteCount > sink.length) {
            throw new ArrayIndexOutOfBoundsException("size=" + sink.length + " offset=" + offset + " byteCount=" + byteCount);
        }
        if (this.buffer.size() == 0L) {
            if (byteCount == 0) {
                return 0;
            }
            if (this.source.read(this.buffer, 8192L) == -1L) {
                return -1;
            }
        }
        // At most the buffered byte count is copied, so a short result does not mean the source
        // has ended; only -1 means that.
        int toRead = (int) Math.min(byteCount, this.buffer.size());
        return this.buffer.read(sink, offset, toRead);
    }

    @Override
    public final void readFully(Buffer sink, long byteCount) throws IOException {
        try {
            require(byteCount);
        } catch (EOFException e) {
            // On a shortfall everything buffered is moved into sink before the EOFException is
            // rethrown.
            sink.writeAll(this.buffer);
            throw e;
        }
        this.buffer.readFully(sink, byteCount);
    }

    @Override
    public final String readUtf8() throws IOException {
        this.buffer.writeAll(this.source);
        return this.buffer.readUtf8();
    }

    /** The next line, or the rest of the source as the last line; null at the end of the source. */
    @Override
    public final String readUtf8Line() throws IOException {
        long newline = indexOf((byte) '\n');
        if (newline == -1L) {
            // indexOf returns -1 only after reading the source to its end, so the buffered bytes
            // here are all that is left.
            return this.buffer.size() != 0L ? readUtf8(this.buffer.size()) : null;
        }
        return BufferLines.readUtf8Line(this.buffer, newline);
    }

    @Override
    public final String readUtf8LineStrict() throws IOException {
        return readUtf8LineStrict(Long.MAX_VALUE);
    }

    @Override
    public final String readUtf8LineStrict(long limit) throws IOException {
        // Delegates to readUtf8Line(limit), which throws EOFException when no line end is found
        // within the limit.
        return readUtf8Line(limit);
    }

    @Override
    public final int readUtf8CodePoint() throws IOException {
        require(1L);
        byte b0 = this.buffer.getByte(0L);
        // The lead byte's high bits give the sequence length, and require makes sure all of it is
        // buffered. Example: 0xE2 & 0xF0 is 0xE0, so three bytes are required; an ASCII byte needs
        // only the one already checked.
        if ((b0 & 0xe0) == 0xc0) {
            require(2L);
        } else if ((b0 & 0xf0) == 0xe0) {
            require(3L);
        } else if ((b0 & 0xf8) == 0xf0) {
            require(4L);
        }
        return this.buffer.readUtf8CodePoint();
    }

    @Override
    public final String readString(long byteCount, Charset charset) throws IOException {
        require(byteCount);
        return this.buffer.readString(byteCount, charset);
    }

    @Override
    public final long indexOf(byte b) throws IOException {
        // With toIndex at Long.MAX_VALUE the search keeps reading until it finds a match or the
        // source ends.
        return indexOf(b, 0L, Long.MAX_VALUE);
    }

    /** Like indexOf(b, 0, toIndex), but starting the search at {@code fromIndex}. */
    @Override
    public final long indexOf(byte b, long fromIndex) throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        if (fromIndex < 0L) {
            throw new IllegalArgumentException("fromIndex < 0: " + fromIndex);
        }
        while (true) {
            long result = this.buffer.indexOf(b, fromIndex, Long.MAX_VALUE);
            if (result != -1L) {
                return result;
            }
            long lastBufferSize = this.buffer.size();
            if (this.source.read(this.buffer, 8192L) == -1L) {
                return -1L;
            }
            // The next search starts at the old buffer size, so bytes already checked are skipped.
            fromIndex = Math.max(fromIndex, lastBufferSize);
        }
    }

    @Override
    public final long indexOf(ByteString bytes) throws IOException {
        return indexOf(bytes, 0L);
    }

    @Override
    public final long indexOf(ByteString bytes, long fromIndex) throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        while (true) {
            long result = this.buffer.indexOf(bytes, fromIndex);
            if (result != -1L) {
                return result;
            }
            // Example of the overlap below: with 100 bytes buffered and a 4-byte pattern, the next
            // search starts at 97, so a match that begins at 97 to 99 and ends in new bytes is
            // found.
            long lastBufferSize = this.buffer.size();
            if (this.source.read(this.buffer, 8192L) == -1L) {
                return -1L;
            }
            // Keep the search window overlapping so a match across the refill is found.
            fromIndex = Math.max(fromIndex, lastBufferSize - bytes.size() + 1);
        }
    }

    @Override
    public final long indexOfElement(ByteString targetBytes) throws IOException {
        return indexOfElement(targetBytes, 0L);
    }

    @Override
    public final long indexOfElement(ByteString targetBytes, long fromIndex) throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        while (true) {
            long result = this.buffer.indexOfElement(targetBytes, fromIndex);
            if (result != -1L) {
                return result;
            }
            long lastBufferSize = this.buffer.size();
            if (this.source.read(this.buffer, 8192L) == -1L) {
                return -1L;
            }
            // Any single byte of targetBytes counts as a match, so no overlap is needed and the
            // search resumes at the old buffer size.
            fromIndex = Math.max(fromIndex, lastBufferSize);
        }
    }

    @Override
    public final boolean rangeEquals(long offset, ByteString bytes) throws IOException {
        return rangeEquals(offset, bytes, 0, bytes.size());
    }

    @Override
    public final boolean rangeEquals(long offset, ByteString bytes, int bytesOffset, int byteCount) throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        // Bad arguments give false rather than an exception.
        if (offset < 0L || bytesOffset < 0 || byteCount < 0 || bytes.size() - bytesOffset < byteCount) {
            return false;
        }
        for (int i = 0; i < byteCount; i++) {
            long bufferOffset = offset + i;
            // Bytes are buffered only as far as each comparison needs, so a mismatch stops the
            // loop without further reads, and a source that ends first gives false.
            if (!request(bufferOffset + 1)) {
                return false;
            }
            if (this.buffer.getByte(bufferOffset) != bytes.getByte(bytesOffset + i)) {
                return false;
            }
        }
        return true;
    }

    /** A source that reads ahead from this one without consuming its bytes. */
    @Override
    public final BufferedSource peek() {
        return Okio.buffer(new PeekSource(this));
    }

    /** {@link #request}, with a failure of the source passed on undeclared, as the Kotlin original did. */
    private boolean requestUnchecked(long byteCount) {
        try {
            return request(byteCount);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    // rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so checked exceptions pass through unchanged; the
        // RuntimeException return type lets callers write throw rethrow(e) to end a branch.
        throw (T) thrown;
    }
}
