package app.io.buffer;

import okio.Buffer;
import okio.ByteString;
import okio.Options;

import java.io.EOFException;

/**
 * Buffer helpers of {@link RealBufferedSource} that okio keeps internal: choosing which of a set
 * of options the buffer starts with, and taking a line off the buffer.
 */
public final class BufferLines {
    private BufferLines() {
    }

    /**
     * The index of the first option in {@code options} that the buffered bytes start with; -1 when
     * none does. With {@code selectTruncated}, -2 when an earlier option could still match once more
     * bytes arrive (the buffer holds only a prefix of it), so the caller should read more first.
     */
    public static int selectPrefix(Buffer buffer, Options options, boolean selectTruncated) {
        long size = buffer.size();
        for (int i = 0; i < options.size(); i++) {
            ByteString option = options.get(i);
            int length = option.size();
            long compared = Math.min(length, size);
            boolean matches = true;
            for (int j = 0; j < compared; j++) {
                if (buffer.getByte(j) != option.getByte(j)) {
                    matches = false;
                    break;
                }
            }
            if (!matches) {
                continue;
            }
            if (length <= size) {
                return i;
            }
            if (selectTruncated) {
                return -2;
            }
        }
        return -1;
    }

    /**
     * Reads the {@code newline} bytes before a line end at offset {@code newline} as UTF-8, then
     * drops the line end ("\n", or "\r\n" when a CR precedes it).
     */
    public static String readUtf8Line(Buffer buffer, long newline) throws EOFException {
        if (newline > 0 && buffer.getByte(newline - 1) == (byte) '\r') {
            String line = buffer.readUtf8(newline - 1);
            buffer.skip(2L);
            return line;
        }
        String line = buffer.readUtf8(newline);
        buffer.skip(1L);
        return line;
    }
}
