/*
 * Round-trips data through IOUtil's stream and buffer helpers. Writes go to a
 * ByteArrayOutputStream and reads come from a ByteArrayInputStream over the same bytes. Each read
 * must therefore take exactly the bytes its write produced, in the same order. The byte-array
 * decoders take an int[] holding one offset and move it past what they read. Varints carry seven
 * value bits per byte, low group first, with the top bit marking that another byte follows.
 */
package com.pellevio.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;

/** Binary storage format of saved data: length-prefixed tables, big-endian numbers, varints and strings. */
public class IOUtilTest {

    @Test
    public void savedTablesAndValuesReadBackInOrder() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        IOUtil.saveByteTable(new byte[] {1, -2, 127}, out);
        // An empty table must still write its length, or the boolean read next would be out of
        // line.
        IOUtil.saveByteTable(new byte[0], out);
        IOUtil.writeBoolean(out, true);
        IOUtil.writeShort(out, (short) -300);
        IOUtil.saveIntTable(new int[] {Integer.MIN_VALUE, 0, 70000}, out);
        // Łódź needs multi-byte characters and "" has length zero, and both must survive inside a
        // table.
        IOUtil.saveStringTable(new String[] {"Łódź", "", "Main St"}, out);

        InputStream in = new ByteArrayInputStream(out.toByteArray());
        assertArrayEquals(new byte[] {1, -2, 127}, IOUtil.readByteTable(in));
        assertArrayEquals(new byte[0], IOUtil.readByteTable(in));
        assertTrue(IOUtil.readBoolean(in));
        assertEquals((short) -300, IOUtil.readShort(in));
        assertArrayEquals(new int[] {Integer.MIN_VALUE, 0, 70000}, IOUtil.readIntTable(in));
        assertArrayEquals(new String[] {"Łódź", "", "Main St"}, IOUtil.readStringTable(in));
        // -1 shows the reads consumed every written byte and no more.
        assertEquals(-1, in.read());
    }

    @Test
    public void numbersAreBigEndian() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // 0x01020304 lands as bytes 1, 2, 3, 4: most significant first.
        IOUtil.writeInt(out, 0x01020304);

        assertArrayEquals(new byte[] {1, 2, 3, 4}, out.toByteArray());
        // 0xCAFEBABE is negative as an int, so the round trip must keep the sign bit.
        assertEquals(0xCAFEBABE, IOUtil.convertByteArrayToInt(IOUtil.convertIntToByteArray(0xCAFEBABE)));
    }

    @Test
    public void varintsUseSevenBitGroupsLowFirst() {
        byte[] buffer = new byte[8];

        // 300 is binary 1 0010 1100: the low seven bits 0x2C with the top bit set give 0xAC, and
        // the remaining 0x02 ends it. Writing from index 1, the returned end is 3.
        int end = IOUtil.encodeValue(buffer, 1, 300);

        assertEquals(3, end);
        assertEquals((byte) 0xAC, buffer[1]);
        assertEquals((byte) 0x02, buffer[2]);
        // 127 fits seven bits, so one byte; 16384 is 2 to the 14th, one bit past two groups, so
        // three bytes.
        assertEquals(2, IOUtil.getEncodedLength(300));
        assertEquals(1, IOUtil.getEncodedLength(127));
        assertEquals(3, IOUtil.getEncodedLength(16384));
        int[] offset = {1};
        // The offset starts at 1 and is moved past the two bytes read, to 3.
        assertEquals(300, IOUtil.decodeValue(buffer, offset));
        assertEquals(3, offset[0]);
        // A lone 0x80 says another byte follows, but the stream ends there; the long reader gives
        // -1.
        assertEquals(-1, IOUtil.decodeLongValue(new ByteArrayInputStream(new byte[] {(byte) 0x80})));
    }

    @Test(expected = IllegalArgumentException.class)
    public void negativeVarintIsRefused() {
        // A negative value throws IllegalArgumentException instead of writing bytes.
        IOUtil.encodeValue(new byte[8], 0, -1);
    }

    @Test
    public void encodedStringsFollowEachOther() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        IOUtil.encodeString(out, "Gdańsk");
        // null is written so that it reads back as an empty string, keeping the offset in step for
        // the next string.
        IOUtil.encodeString(out, null);
        IOUtil.encodeString(out, "x");
        byte[] bytes = out.toByteArray();

        int[] offset = {0};
        assertEquals("Gdańsk", IOUtil.decodeString(bytes, offset));
        assertEquals("", IOUtil.decodeString(bytes, offset));
        assertEquals("x", IOUtil.decodeString(bytes, offset));
        // After three decodes the offset sits at the end, so the strings follow each other with
        // nothing between.
        assertEquals(bytes.length, offset[0]);
    }

    @Test
    public void truncatedDataIsReportedNotPadded() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        IOUtil.saveByteTable(new byte[] {1, 2, 3, 4}, out);
        // The saved table is cut to six bytes, short of its full body.
        byte[] cut = java.util.Arrays.copyOf(out.toByteArray(), 6);

        // The read must throw EOFException rather than fill the missing bytes.
        assertThrows(EOFException.class, () -> IOUtil.readByteTable(new ByteArrayInputStream(cut)));
        // An empty stream throws for a boolean too, instead of treating -1 as a value.
        assertThrows(EOFException.class, () -> IOUtil.readBoolean(new ByteArrayInputStream(new byte[0])));
    }
}
