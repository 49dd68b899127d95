package app.geo.tiles;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;

/**
 * Signed varints in byte arrays, as used for packed coordinate deltas: the value is zigzag-mapped
 * (0, -1, 1, -2 ... to 0, 1, 2, 3 ...) and then written low 7 bits first, the high bit set on
 * all but the last byte.
 */
public final class VarLongCodec {
    private VarLongCodec() {
    }

    /** Reads a signed varint from data at cursor[0] and moves the cursor past it. */
    public static long readSigned(byte[] data, int[] cursor) {
        long raw = 0L;
        int shift = 0;
        int b;
        do {
            if (cursor[0] >= data.length || shift > 63) {
                throw new IllegalStateException(new EOFException());
            }
            b = data[cursor[0]++] & 0xff;
            raw |= (long) (b & 0x7f) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        return (raw >>> 1) ^ -(raw & 1L);
    }

    /** Writes value as a signed varint to out. */
    public static void writeSigned(long value, ByteArrayOutputStream out) {
        long rest = (value << 1) ^ (value >> 63);
        do {
            int b = (int) (rest & 0x7fL);
            rest >>>= 7;
            out.write(rest != 0L ? b | 0x80 : b);
        } while (rest != 0L);
    }
}
