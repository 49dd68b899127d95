/*
 * Checks InflatingInputStream, which reads one compressed body at a time from a shared source.
 * Each body is a varint holding the compressed length, followed by that many bytes of deflate
 * data. wrap attaches the source and returns a stream of the inflated bytes; finish ends the body
 * and leaves the source just after it, even if not all of it was read. The same instance serves
 * several bodies in a row, a cut body gives an EOFException, and wrap after close throws
 * IllegalStateException.
 */
package app.net.transport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.Deflater;

import org.junit.Test;

/** Compressed server bodies: a varint length, then deflate data, read without touching what follows. */
public class InflatingInputStreamTest {

    /**
     * Compresses in one deflate call into a buffer 64 bytes larger than the input; this is enough
     * for the short test texts.
     */
    private static byte[] deflate(byte[] data) {
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();
        byte[] buf = new byte[data.length + 64];
        int n = deflater.deflate(buf);
        deflater.end();
        byte[] out = new byte[n];
        System.arraycopy(buf, 0, out, 0, n);
        return out;
    }

    /**
     * Writes the compressed length as a varint, 7 bits per byte with the lowest bits first and the
     * high bit set on every byte but the last, then the compressed bytes.
     */
    private static void body(ByteArrayOutputStream out, byte[] plain) {
        byte[] packed = deflate(plain);
        int len = packed.length;
        // For example, a length of 300 is written as 0xAC (300 & 0x7F = 44, plus 0x80) then 0x02
        // (300 >>> 7).
        while (len >= 0x80) {
            out.write((len & 0x7F) | 0x80);
            len >>>= 7;
        }
        out.write(len);
        out.write(packed, 0, packed.length);
    }

    /**
     * Reads through a 7-byte buffer so that the stream must serve many small reads.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[7];
        int n;
        while ((n = in.read(buf, 0, buf.length)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    @Test
    public void twoBodiesInARowReadBackWithOneInflater() throws IOException {
        byte[] first = "route 1: Warszawa - Krakow, Warszawa - Krakow".repeat(20).getBytes(StandardCharsets.UTF_8);
        byte[] second = "second body".getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream wire = new ByteArrayOutputStream();
        body(wire, first);
        body(wire, second);
        // A marker byte after both bodies shows later exactly where reading stopped.
        wire.write('!');
        InputStream source = new ByteArrayInputStream(wire.toByteArray());
        // One instance handles both bodies.
        InflatingInputStream inflating = new InflatingInputStream();

        assertArrayEquals(first, readAll(inflating.wrap(source)));
        // finish must be called before the next wrap so that the next read starts at the second
        // body's length.
        inflating.finish();
        assertArrayEquals(second, readAll(inflating.wrap(source)));
        inflating.finish();
        // After two bodies the source stands on the marker, so neither body read past its own end.
        assertEquals('!', source.read());
    }

    @Test
    public void finishSkipsTheUnreadRestOfABody() throws IOException {
        ByteArrayOutputStream wire = new ByteArrayOutputStream();
        body(wire, "abcdefghij".repeat(50).getBytes(StandardCharsets.UTF_8));
        wire.write('!');
        InputStream source = new ByteArrayInputStream(wire.toByteArray());
        InflatingInputStream inflating = new InflatingInputStream();

        // Only one of the 500 inflated bytes is read before finish.
        assertEquals('a', inflating.wrap(source).read());
        inflating.finish();

        // finish skipped the rest of the compressed data and left the marker unread.
        assertEquals('!', source.read());
    }

    @Test
    public void truncatedBodyIsAnError() {
        ByteArrayOutputStream wire = new ByteArrayOutputStream();
        body(wire, "abcdefghij".repeat(50).getBytes(StandardCharsets.UTF_8));
        byte[] whole = wire.toByteArray();
        // Drops the last 4 compressed bytes, while the varint still announces the full length.
        byte[] cut = new byte[whole.length - 4];
        System.arraycopy(whole, 0, cut, 0, cut.length);
        InflatingInputStream inflating = new InflatingInputStream();
        inflating.wrap(new ByteArrayInputStream(cut));

        // Reads through the instance itself after wrap; the missing bytes must raise EOFException
        // rather than end the stream quietly.
        assertThrows(EOFException.class, () -> readAll(inflating));
    }

    @Test
    public void closedStreamCannotBeReused() {
        InflatingInputStream inflating = new InflatingInputStream();
        inflating.close();

        // Once closed, the instance cannot be wrapped again.
        assertThrows(IllegalStateException.class, () -> inflating.wrap(new ByteArrayInputStream(new byte[0])));
    }
}
