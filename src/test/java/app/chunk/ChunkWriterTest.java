/*
 * Tests that compare ChunkWriter's output byte for byte with hand-built arrays, covering nested
 * chunks, varint counts, packed boolean flags, int arrays larger than the writer's buffer and
 * values of unsupported types.
 */
package app.chunk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;

/** The binary form of the key-value chunks the app sends to its servers. */
public class ChunkWriterTest {

    /**
     * Narrows each int to a byte, so expected bytes above 127 such as 0xC3 can be written as plain
     * hex.
     */
    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    @Test
    public void nestedChunkIsWrittenWithSizesTagsAndUtf8() throws IOException {
        DataChunk inner = new DataChunk();
        inner.putBoolean(true, "b");
        DataChunk outer = new DataChunk();
        outer.putChunk("n", inner);
        outer.putString("\u00e9", "s");
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        new ChunkWriter(out).writeChunk(outer);

        // The string value é ends the output as its two UTF-8 bytes C3 A9.
        assertArrayEquals(bytes(
                0x10, 0x02,
                0x01, 'n', 0x08, 0x05, 0x01, 0x01, 'b', 0x00, 0x01,
                0x01, 's', 0x07, 0x02, 0xC3, 0xA9), out.toByteArray());
    }

    @Test
    public void countsAreVarIntsAndNegativeOnesAreRefused() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ChunkWriter writer = new ChunkWriter(out);

        // 300 is 0b1_0010_1100. Its low seven bits 0x2C with the continuation bit set give 0xAC,
        // and 300 >> 7 = 2 gives the final 0x02. Zero is the single byte 0x00.
        writer.writeVarInt(300);
        writer.writeVarInt(0);

        assertArrayEquals(bytes(0xAC, 0x02, 0x00), out.toByteArray());
        assertThrows(IllegalArgumentException.class, () -> writer.writeVarInt(-1));
    }

    @Test
    public void flagsArePackedEightToAByteLowBitFirst() throws IOException {
        // With ten flags and bits 0 and 9 set, low-bit-first packing gives 0x01 for flags 0 to 7
        // and 0x02 for flag 9, which is bit 1 of the second byte. 0x0A is the count of 10.
        boolean[] flags = new boolean[10];
        flags[0] = true;
        flags[9] = true;
        DataChunk chunk = new DataChunk();
        chunk.putBooleans(flags, "f");
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        // The 7 passed in the int array comes out as the first written byte.
        new ChunkWriter(out).writeEntries(chunk, new int[] {7}, 0);

        assertArrayEquals(bytes(0x07, 0x01, 0x01, 'f', 100, 0x0A, 0x01, 0x02), out.toByteArray());
    }

    @Test
    public void intArrayLongerThanTheBufferIsWrittenWhole() throws IOException {
        int[] values = new int[100];
        for (int i = 0; i < values.length; i++) {
            // For i below 256, i * 0x01010101 repeats i in all four bytes, so each 4-byte slot
            // reads i, i, i, i whatever the byte order; 100 values make 400 payload bytes.
            values[i] = i * 0x01010101;
        }
        DataChunk chunk = new DataChunk();
        chunk.putInts(values, "v");
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        new ChunkWriter(out).writeEntries(chunk, new int[] {0}, 0);

        byte[] written = out.toByteArray();
        // id, count, key (2), tag, varint length 100, then 400 bytes
        org.junit.Assert.assertEquals(6 + 400, written.length);
        for (int i = 0; i < values.length; i++) {
            // Slot i starts after the 6 header bytes, at offset 6 + 4i.
            assertArrayEquals(bytes(i, i, i, i), java.util.Arrays.copyOfRange(written, 6 + 4 * i, 10 + 4 * i));
        }
    }

    @Test
    public void valueOfUnknownTypeIsRefused() {
        DataChunk chunk = new DataChunk();
        // StringBuilder is not one of the value types the writer knows, so writeChunk throws
        // IllegalArgumentException.
        chunk.put("x", (Object) new StringBuilder("?"));

        assertThrows(IllegalArgumentException.class,
                () -> new ChunkWriter(new ByteArrayOutputStream()).writeChunk(chunk));
    }
}
