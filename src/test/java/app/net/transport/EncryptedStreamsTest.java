/*
 * Checks that DecryptingInputStream reads back exactly what EncryptingOutputStream wrote with the
 * same key and IV. encrypt() feeds data through the bulk, single-byte and array write calls before
 * flushing. The tests check a full round trip, the varint chunk length header, and that a chunk
 * cut short throws an IOException instead of returning partial data.
 */
package app.net.transport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Random;

import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

/** The transport's encrypted framing: what one side writes, the other reads back. */
public class EncryptedStreamsTest {

    /**
     * Writer and reader share this key and IV; the tests depend only on both sides using the same
     * ones.
     */
    private final SecretKeySpec key = new SecretKeySpec(new byte[16], "AES");
    private final IvParameterSpec iv = new IvParameterSpec(new byte[16]);

    private byte[] encrypt(byte[] plain) throws IOException {
        ByteArrayOutputStream wire = new ByteArrayOutputStream();
        EncryptingOutputStream out = new EncryptingOutputStream(wire, key, iv);
        // The data is split across three write forms so each is exercised; the input must
        // therefore be longer than 5001 bytes.
        out.write(plain, 0, 5000);
        out.write(plain[5000]);
        out.write(Arrays.copyOfRange(plain, 5001, plain.length));
        // flush makes sure all buffered data reaches the wire before it is returned.
        out.flush();
        return wire.toByteArray();
    }

    @Test
    public void bytesWrittenInSeveralChunksReadBackWhole() throws IOException {
        byte[] plain = new byte[20000];
        // A fixed seed gives the same pseudo-random data on every run.
        new Random(7).nextBytes(plain);
        byte[] wire = encrypt(plain);

        DecryptingInputStream in = new DecryptingInputStream(new ByteArrayInputStream(wire), key, iv);
        byte[] read = new byte[plain.length];
        int n = 0;
        // read can return fewer bytes than asked, so it is called in a loop until the buffer is
        // full or the stream ends.
        while (n < read.length) {
            int r = in.read(read, n, read.length - n);
            if (r < 0) break;
            n += r;
        }
        assertEquals(plain.length, n);
        assertArrayEquals(plain, read);
    }

    @Test
    public void chunkLengthIsALittleEndianVarint() throws IOException {
        byte[] wire = encrypt(new byte[9000]);
        // the first chunk holds 8192 bytes, padded to 8208: 0x90 0x40
        assertEquals(0x90, wire[0] & 0xff);
        assertEquals(0x40, wire[1] & 0xff);
    }

    @Test
    public void truncatedChunkIsAnError() throws IOException {
        byte[] wire = encrypt(new byte[9000]);
        // Only the first 100 bytes remain, while the first header announces 8208 bytes of chunk
        // data.
        DecryptingInputStream in = new DecryptingInputStream(new ByteArrayInputStream(Arrays.copyOf(wire, 100)), key, iv);
        try {
            in.read(new byte[9000], 0, 9000);
            fail("a cut chunk must not read as data");
        } catch (IOException expected) {
            // EOFException or another IOException, as the reader decides
        }
    }
}
