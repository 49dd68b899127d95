package com.pellevio.io;

import common.Utf8Decoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;

import z9.Checks;

/**
 * IO Utilities for the platform.
 */
public final class IOUtil {

    private static final int INTERNAL_BUFFER_SIZE = 1024;

    private IOUtil() {
    	//disabled constructor
    }

    /**
     * Reads a 4 byte big-endian array and transforms it to an integer.
     *
     * @param bytes Byte array.
     *
     * @return Integer.
     */
    public static int convertByteArrayToInt(final byte[] bytes) {
        // Needs at least four bytes. The first byte is not masked because its sign-extended bits
        // are shifted out of the int.
        return (bytes[0] << 24) | ((bytes[1] & 0xFF) << 16) | ((bytes[2] & 0xFF) << 8)
                | (bytes[3] & 0xFF);
    }

    /**
     * Converts an integer to a big-endian byte array with a length of 4 bytes.
     *
     * @param v Integer.
     *
     * @return Byte array.
     */
    public static byte[] convertIntToByteArray(final int v) {
        return new byte[]
                {(byte) ((v >>> 24) & 0xFF), (byte) ((v >>> 16) & 0xFF), (byte) ((v >>> 8) & 0xFF),
                        (byte) (v & 0xFF)};
    }

    /**
     * Copies all bytes from the input stream to the output stream. Does not close or flush either stream.
     *
     * @param from the input stream to read from
     * @param to   the output stream to write to
     *
     * @throws java.io.IOException if an I/O error occurs
     */
    public static void copy(final InputStream from, final OutputStream to)
            throws IOException {
        // Neither stream is closed or flushed. Reading stops only when read returns -1.
        final byte[] buf = new byte[INTERNAL_BUFFER_SIZE];
        while (true) {
            final int r = from.read(buf);
            if (r == -1) {
                break;
            }
            to.write(buf, 0, r);
        }
    }

    /**
     * Little-endian 7-bit groups, where the high bit means more bytes follow. For example, 0xAC
     * 0x02 decodes to 300. Returns -1 if the stream ends mid-value.
     */
    public static long decodeLongValue(final ByteArrayInputStream inputStream) {
        long value = 0;
        int shift = 0;
        int i;
        do {
            i = inputStream.read();
            if (i == -1) {
                return -1;
            }
            value |= (i & 0x7FL) << shift;
            shift += 7;
        } while ((i & 0x80) != 0);
        return value;
    }

    /**
     * Decodes string (bytes) to string.
     *
     * @param bytes  Bytes containing string.
     * @param offset pointer to external array. The first element (offset[0]) is used as offset
     *               and must be initially set. It is automatically changed after read
     *               operation so in the end it has to be set to start of
     *               the next string.
     *
     * @return Decoded string.
     */
    public static String decodeString(final byte[] bytes, final int offset[]) {
        try {
            // Layout is a varint byte count followed by that many UTF-8 bytes. offset[0] ends past
            // both.
            final int byteCount = decodeValue(bytes, offset);
            Checks.instance().tableSizeCheck(byteCount);
            String str = new String(bytes, offset[0], byteCount, "UTF-8");
            offset[0] += byteCount;
            return str;
        } catch (final UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e.getMessage());
        }
    }

    /**
     * Decodes integer value from byte array.
     *
     * @param bytes  Bytes containing integer value.
     * @param offset Pointer to external array. The first element (offset[0]) is used as offset
     *               and must be initialised. It is automatically changed after read
     *               operation (so in the end offset[0] is set to the next position after
     *               the value).
     *
     * @return Decoded integer value.
     */
    public static int decodeValue(final byte[] bytes, final int[] offset) {
        int result = 0;
        int shift = 0;
        byte b;
        do {
            // The array must contain a terminating byte (high bit clear), or indexing runs past
            // its end. offset[0] is advanced even when an exception is thrown.
            b = bytes[offset[0]++];
            result |= (b & 0x7f) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        return result;
    }

    public static void encodeString(final ByteArrayOutputStream outputStream, final String value) {
        // Null is written as an empty string, so a decoder cannot tell the two apart.
        final String str = (value == null) ? "" : value;
        try {
            // The prefix uses getUTF8Length, which counts bytes the same way writeUTFBytes writes
            // them.
            encodeValue(outputStream, getUTF8Length(str));
            writeUTFBytes(str, outputStream);
        } catch (final IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes into the caller's array and returns the next free position. The array needs
     * getEncodedLength(value) bytes from offset; for example, 300 writes 0xAC 0x02 and returns
     * offset + 2.
     */
    public static int encodeValue(final byte[] bytes, final int offset, final int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        int v = value;
        int pos = offset;
        while (true) {
            final int payload = v & 0x7F;
            v >>= 7;
            // Once no bits remain, the byte is written without the continuation flag. Zero
            // therefore produces a single 0 byte.
            final boolean last = v <= 0;
            bytes[pos++] = (byte) ((payload | (last ? 0 : 0x80)) & 0xFF);
            if (last) {
                break;
            }
        }
        return pos;
    }

    /**
     * This method convert file to byte array.
     *
     * @param inputStream the file that will be converted to byte array.
     *
     * @return byte array
     *
     * @throws java.io.IOException if an I/O error occurs
     */
    public static byte[] getBytesFromFile(final InputStream inputStream) throws IOException {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final byte[] buf = new byte[1024];

        while (true) {
            final int r = inputStream.read(buf);
            if (r == -1) {
                break;
            }
            out.write(buf, 0, r);
        }

        return out.toByteArray();
    }

    /**
     * Counts the varint bytes encodeValue writes: 0 to 127 gives 1, 128 gives 2, and 16384 gives
     * 3.
     */
    public static int getEncodedLength(final int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        int v = value;
        int length = 0;
        do {
            v >>= 7;
            length++;
        } while (v > 0);
        return length;
    }

    /**
     * Gets the number of bytes required to encode the string in UTF8 format.
     *
     * @param str The string to check.
     *
     * @return The number of bytes required to encode this string.
     */
    public static int getUTF8Length(final String str) {
        int len = str.length();
        int size = 0;
        for (int i = 0; i < len; i++) {
            final char ch = str.charAt(i);
            // Char 0 counts as two bytes and each surrogate as three. This matches the branches in
            // writeUTFBytes rather than standard UTF-8 for supplementary characters.
            if ((ch > 0) && (ch <= 127)) {
                size++;
            } else if (ch <= 2047) {
                size += 2;
            } else {
                size += 3;
            }
        }

        return size;
    }

    /**
     * Reads a boolean from the passed in stream.
     *
     * @param inputStream The stream to read from
     *
     * @return boolean - the value read
     *
     * @throws IOException If any of the usual Input/Output related exceptions occur.
     */
    public static boolean readBoolean(final InputStream inputStream) throws IOException {
        final int ch = inputStream.read();
        if (ch == -1) {
            throw new EOFException();
        }

        return (ch != 0);
    }

    /**
     * Reads a boolean array from the passed in stream.
     *
     * @param inputStream The stream to read from
     *
     * @return boolean[] - the value read
     *
     * @throws IOException If any of the usual Input/Output related exceptions occur.
     */
    public static boolean[] readBooleanTable(final InputStream inputStream) throws IOException {
        final int length = readInt(inputStream);
        // The array is allocated from the checked size, while the loop uses the raw length read
        // from the stream.
        final boolean[] result = new boolean[Checks.instance().tableSizeCheck(length)];
        for (int i = 0; i < length; ++i) {
            result[i] = readBoolean(inputStream);
        }

        return result;
    }

    /**
     * Reads a byte from the passed in stream.
     *
     * @param inputStream The stream to read from
     *
     * @return byte - the value read
     *
     * @throws IOException If any of the usual Input/Output related exceptions occur.
     */
    public static byte readByte(final InputStream inputStream) throws IOException {
        final int ch = inputStream.read();
        if (ch == -1) {
            throw new EOFException();
        }

        return (byte) ch;
    }

    /**
     * Reads a byte array from the passed in stream.
     *
     * @param inputStream The stream to read from
     *
     * @return byte[] - the value read
     *
     * @throws IOException If any of the usual Input/Output related exceptions occur.
     */
    public static byte[] readByteTable(final InputStream inputStream) throws IOException {
        final int length = readInt(inputStream);

        // The stream is read only for a positive length, so an empty table consumes just the
        // 4-byte prefix.
        final byte[] result = new byte[Checks.instance().tableSizeCheck(length)];
        if (length > 0) {
            readFully(inputStream, result, length);
        }

        return result;
    }

    /**
     * Reads a char from the passed in stream.
     *
     * @param inputStream The stream to read from
     *
     * @return char - the value read
     *
     * @throws IOException If any of the usual Input/Output related exceptions occur.
     */
    public static char readChar(final InputStream inputStream) throws IOException {
        final int ch1 = inputStream.read();
        final int ch2 = inputStream.read();
        // The OR is negative only if a read returned -1. Both reads happen before the check, so a
        // byte is consumed even on EOF.
        if ((ch1 | ch2) >= 0) {
            return (char) ((ch1 << 8) | ch2);
        }

        throw new EOFException();
    }

    /**
     * Reads a char array from the passed in stream.
     *
     * @param inputStream The stream to read from
     *
     * @return char[] - the value read
     *
     * @throws IOException If any of the usual Input/Output related exceptions occur.
     */
    public static char[] readCharTable(final InputStream inputStream) throws IOException {
        final int length = readInt(inputStream);
        final char[] result = new char[Checks.instance().tableSizeCheck(length)];
        for (int i = 0; i < length; ++i) {
            result[i] = readChar(inputStream);
        }

        return result;
    }

    /**
     * Reads a float from the passed in stream.
     *
     * @param inputStream The stream to read from
     *
     * @return float - the value read
     *
     * @throws IOException If any of the usual Input/Output related exceptions occur.
     */
    public static final float readFloat(final InputStream inputStream) throws IOException {
        return Float.intBitsToFloat(readInt(inputStream));
    }

    /**
     * Read number of bytes. The method read bytes until the desired number
     * of bytes are read
     *
     * @param inputStream The stream to read from
     * @param b           byte array which form a buffer from which the data are read
     * @param off         the start offset of data to be read
     * @param len         the maximum number of bytes that are read
     *
     * @throws IOException If any of the usual Input/Output related exceptions occur.
     */
    public static void readFully(final InputStream inputStream, final byte[] b, final int off,
                                 final int len) throws IOException {
        int leftbytes = len;
        int readedBytes;
        int b_offset = off;

        while (leftbytes > 0) {
            // read may return fewer bytes than asked, so the loop continues until len bytes
            // arrive. Ending early throws EOFException, leaving a partly filled buffer.
            readedBytes = inputStream.read(b, b_offset, leftbytes);
            if (readedBytes == -1) {
                throw new EOFException();
            }
            leftbytes -= readedBytes;
            b_offset += readedBytes;
        }
    }

    /**
     * Reads an integer from the passed in stream.
     *
     * @param inputStream The stream to read from
     *
     * @return int - the value read
     *
     * @throws IOException If any of the usual Input/Output related exceptions occur.
     */
    public static final int readInt(final InputStream inputStream) throws IOException {
        final int ch1 = inputStream.read();
        final int ch2 = inputStream.read();
        final int ch3 = inputStream.read();
        final int ch4 = inputStream.read();
        // Any -1 from the four reads makes the OR negative. The bytes are big-endian.
        if ((ch1 | ch2 | ch3 | ch4) >= 0) {
            return ((ch1 << 24) | (ch2 << 16) | (ch3 << 8) | ch4);
        }

        throw new EOFException();
    }

    /**
     * Reads an int array from the passed in stream.
     *
     * @param inputStream The stream to read from
     *
     * @return int[] - the value read
     *
     * @throws IOException If any of the usual Input/Output related exceptions occur.
     */
    public static int[] readIntTable(final InputStream inputStream) throws IOException {
        final int length = readInt(inputStream);
        final int[] result = new int[Checks.instance().tableSizeCheck(length)];
        for (int i = 0; i < length; ++i) {
            result[i] = readInt(inputStream);
        }

        return result;
    }

    /**
     * Reads a long from the passed in stream.
     *
     * @param inputStream The stream to read from
     *
     * @return long - the value read
     *
     * @throws IOException If any of the usual Input/Output related exceptions occur.
     */
    public static long readLong(final InputStream inputStream) throws IOException {
        // The high word is read first because Java evaluates left to right. The low word is masked
        // so its sign does not overwrite the upper 32 bits.
        return (((long) readInt(inputStream)) << 32) | (readInt(inputStream) & 0x00000000FFFFFFFFL);
    }

    /**
     * Reads a long array from the passed in stream.
     *
     * @param inputStream The stream to read from
     *
     * @return long[] - the value read
     *
     * @throws IOException If any of the usual Input/Output related exceptions occur.
     */
    public static long[] readLongTable(final InputStream inputStream) throws IOException {
        final int length = readInt(inputStream);
        final long[] result = new long[Checks.instance().tableSizeCheck(length)];
        for (int i = 0; i < length; ++i) {
            result[i] = readLong(inputStream);
        }

        return result;
    }

    /**
     * Reads a short from the passed in stream.
     *
     * @param inputStream The stream to read from
     *
     * @return short - the value read
     *
     * @throws IOException If any of the usual Input/Output related exceptions occur.
     */
    public static short readShort(final InputStream inputStream) throws IOException {
        final int ch1 = inputStream.read();
        final int ch2 = inputStream.read();
        if ((ch1 | ch2) >= 0) {
            return (short) ((ch1 << 8) | ch2);
        }

        throw new EOFException();
    }

    /**
     * Reads a short array  from the passed in stream.
     *
     * @param inputStream The stream to read from
     *
     * @return short[] - the value read
     *
     * @throws IOException If any of the usual Input/Output related exceptions occur.
     */
    public static short[] readShortTable(final InputStream inputStream) throws IOException {
        final int length = readInt(inputStream);
        final short[] result = new short[Checks.instance().tableSizeCheck(length)];
        for (int i = 0; i < length; ++i) {
            result[i] = readShort(inputStream);
        }

        return result;
    }

    public static String[] readStringTable(final InputStream in) throws IOException {
        // The count is a signed 16-bit value, matching saveStringTable, which writes value.length
        // cast to short.
        final int len = readShort(in);
        final String[] str = new String[Checks.instance().tableSizeCheck(len)];
        for (int i = 0; i < len; i++) {
            str[i] = readUTF(in);
        }
        return str;
    }

    /**
     * Returns UTF-8 string stored in stream.
     *
     * @param inputStream Stream delivering UTF characters stored in standard format.
     *
     * @return Read string.
     *
     * @throws IOException If any of the usual Input/Output related exceptions occur.
     */
    public static String readUTF(final InputStream inputStream) throws IOException {
        final int ch1 = inputStream.read();
        final int ch2 = inputStream.read();
        // If either read returned -1, the combined value is negative. Otherwise the prefix is an
        // unsigned 16-bit length of 0 to 65535.
        final int byteLen = (ch1 << 8) | ch2;

        if (byteLen < 0) {
            throw new EOFException();
        }
        final byte[] a = new byte[Checks.instance().tableSizeCheck(byteLen)];

        // it is expected that operation will end before exceeding byteLen value
        int leftbytes = byteLen;
        int readedBytes;
        int b_offset = 0;
        while (leftbytes > 0) {

            readedBytes = inputStream.read(a, b_offset, leftbytes);
            if (readedBytes == -1) {
                throw new EOFException();
            }
            leftbytes -= readedBytes;
            b_offset += readedBytes;
        }

        // The bytes are decoded by Utf8Decoder, not by String's charset decoding.
        return Utf8Decoder.decode(a, 0, byteLen);
    }

    public static void saveBooleanTable(final boolean[] value, final OutputStream out) throws IOException {
        writeInt(out, value.length);
        for (int i = 0; i < value.length; ++i) {
            writeBoolean(out, value[i]);
        }
    }

    public static void saveByteTable(final byte[] value, final OutputStream out) throws IOException {
        writeInt(out, value.length);
        if (value.length > 0) {
            out.write(value);
        }
    }

    public static void saveCharTable(final char[] value, final OutputStream out) throws IOException {
        writeInt(out, value.length);
        for (int i = 0; i < value.length; ++i) {
            writeChar(out, value[i]);
        }
    }

    public static void saveIntTable(final int[] value, final OutputStream out) throws IOException {
        writeInt(out, value.length);
        for (int i = 0; i < value.length; ++i) {
            writeInt(out, value[i]);
        }
    }

    public static void saveLongTable(final long[] value, final OutputStream out) throws IOException {
        writeInt(out, value.length);
        for (int i = 0; i < value.length; ++i) {
            writeLong(out, value[i]);
        }
    }

    public static void saveShortTable(final short[] value, final OutputStream out) throws IOException {
        writeInt(out, value.length);
        for (int i = 0; i < value.length; ++i) {
            writeShort(out, value[i]);
        }
    }

    public static void saveStringTable(final String[] value, final OutputStream out) throws IOException {
        // The count is cast to short, so readStringTable reads it back as a signed 16-bit value.
        writeShort(out, (short) value.length);
        for (int i = 0; i < value.length; ++i) {
            writeUTF(out, value[i]);
        }
    }

    /**
     * This method skip exact number of bytes
     *
     * @param inS       inputStream
     * @param bytesNum number of bytes that will be skipped
     *
     * @throws IOException -    see
     *                          {@link java.io.InputStream#skip(long)}
     */
    public static void skipExactly(final InputStream inS, int bytesNum) throws IOException {
        long skipped;
        while (bytesNum > 0) {
            // skip may skip less than requested. A return of 0 means no progress, so an
            // IOException is thrown instead of looping forever.
            skipped = inS.skip((long) bytesNum);
            if (skipped == 0) {
                throw new IOException();
            }
            bytesNum -= skipped;
        }
    }

    /**
     * Writes a boolean to the passed in stream.
     *
     * @param outputStream The stream to write to
     * @param value        The value to write
     *
     * @throws IOException If any of the usual Input/Output related exceptions occur.
     */
    public static void writeBoolean(final OutputStream outputStream, final boolean value)
            throws IOException {
        outputStream.write(value ? 1 : 0);
    }

    /**
     * Writes a byte to the passed in stream.
     *
     * @param outputStream The stream to write to
     * @param value        The value to write
     *
     * @throws IOException If any of the usual Input/Output related exceptions occur.
     */
    public static void writeByte(final OutputStream outputStream, final byte value) throws IOException {
        outputStream.write((int) value & 0xFF);
    }

    /**
     * Writes a char to the passed in stream.
     *
     * @param outputStream The stream to write to
     * @param value        The value to write
     *
     * @throws IOException If any of the usual Input/Output related exceptions occur.
     */
    public static void writeChar(final OutputStream outputStream, final int value)
            throws IOException {
        outputStream.write((value >> 8) & 0xFF);
        outputStream.write(value & 0xFF);
    }

    /**
     * Writes a float to the passed in stream.
     *
     * @param outputStream The stream to write to
     * @param value        The value to write
     *
     * @throws IOException If any of the usual Input/Output related exceptions occur.
     */
    public static final void writeFloat(final OutputStream outputStream, final float value)
            throws IOException {
        writeInt(outputStream, Float.floatToIntBits(value));
    }

    /**
     * Writes an integer to the passed in stream.
     *
     * @param outputStream The stream to write to
     * @param value        The value to write
     *
     * @throws IOException If any of the usual Input/Output related exceptions occur.
     */
    public static final void writeInt(final OutputStream outputStream, final int value)
            throws IOException {
        outputStream.write((value >>> 24) & 0xFF);
        outputStream.write((value >>> 16) & 0xFF);
        outputStream.write((value >>> 8) & 0xFF);
        outputStream.write(value & 0xFF);
    }

    /**
     * Writes a long to the passed in stream.
     *
     * @param outputStream The stream to write to
     * @param value        The value to write
     *
     * @throws IOException If any of the usual Input/Output related exceptions occur.
     */
    public static void writeLong(final OutputStream outputStream, final long value)
            throws IOException {
        writeInt(outputStream, (int) (value >>> 32));
        writeInt(outputStream, (int) value);
    }

    /**
     * Writes a short to the passed in stream.
     *
     * @param outputStream The stream to write to
     * @param value        The value to write
     *
     * @throws IOException If any of the usual Input/Output related exceptions occur.
     */
    public static void writeShort(final OutputStream outputStream, final short value)
            throws IOException {
        outputStream.write((value >>> 8) & 0xFF);
        outputStream.write(value & 0xFF);
    }

    public static void writeUTF(final OutputStream out, final String value) throws IOException {
        final int len = getUTF8Length(value);
        // The prefix is 16 bits, so lengths above 65535 cannot be represented. readUTF reads it
        // back as unsigned.
        if (len > 0xffff) {
            throw new UTFDataFormatException();
        }
        writeShort(out, (short) len);
        writeUTFBytes(value, out);
    }

    public static void writeUTFBytes(final String value, final OutputStream outputStream)
            throws IOException {
        final int len = value.length();
        for (int i = 0; i < len; ++i) {
            final char c = value.charAt(i);
            // ASCII except 0 is one byte, and char 0 and 128 to 2047 are two bytes. Chars from
            // 2048 up are three bytes, with surrogates encoded individually.
            if ((c > 0) && (c < 128)) {
                outputStream.write((int) c);
            } else if (c >= 2048) {
                outputStream.write(0xE0 | ((c >> 12) & 0x0F));
                outputStream.write(0x80 | ((c >> 6) & 0x3F));
                outputStream.write(0x80 | (c & 0x3F));
            } else {
                outputStream.write(0xC0 | ((c >> 6) & 0x1F));
                outputStream.write(0x80 | (c & 0x3F));
            }
        }
    }

    /**
     * Same varint format as the array version. Returns -1 when the stream ends mid-value.
     */
    public static int decodeValue(final ByteArrayInputStream inputStream) {
        int value = 0;
        int shift = 0;
        int i;
        do {
            i = inputStream.read();
            if (i == -1) {
                return -1;
            }
            value |= (i & 0x7F) << shift;
            shift += 7;
        } while ((i & 0x80) != 0);
        return value;
    }

    public static int decodeValue(final InputStream inputStream) throws IOException {
        int value = 0;
        int shift = 0;
        int i;
        do {
            i = inputStream.read();
            if (i == -1) {
                // Unlike the ByteArrayInputStream overload, a truncated value here throws
                // EOFException instead of returning -1.
                throw new EOFException();
            }
            value |= (i & 0x7F) << shift;
            shift += 7;
        } while ((i & 0x80) == 0x80);
        return value;
    }

    public static void encodeValue(final ByteArrayOutputStream outputStream, final int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        int v = value;
        do {
            final int payload = v & 0x7F;
            v >>= 7;
            // The continuation bit is set while bits remain. Zero writes a single 0 byte.
            outputStream.write(payload | ((v > 0) ? 0x80 : 0));
        } while (v > 0);
    }

    public static void readFully(final InputStream inputStream, final byte[] b, final int len) throws IOException {
        readFully(inputStream, b, 0, len);
    }

    public static byte[] readFully(InputStream in) throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        byte[] buff = new byte[INTERNAL_BUFFER_SIZE];
        while (true) {
            int r = in.read(buff, 0, buff.length);
            if (r == -1) break;
            os.write(buff, 0, r);
            // The accumulated size is checked after each chunk, so an oversized stream is rejected
            // before it is fully read.
            Checks.instance().tableSizeCheck(os.size());
        }
        return os.toByteArray();
    }

    public static void encodeValue(final ByteArrayOutputStream outputStream, final long value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        long v = value;
        do {
            // Casting before masking still keeps exactly the low 7 bits.
            final int payload = (int) v & 0x7F;
            v >>= 7;
            outputStream.write(payload | ((v > 0) ? 0x80 : 0));
        } while (v > 0);
    }

    public static String decodeString(final ByteArrayInputStream inputStream) throws IOException {
        // A truncated prefix yields -1 here, and that value is passed on to tableSizeCheck.
        final int byteCount = decodeValue(inputStream);
        final byte[] bytes = new byte[Checks.instance().tableSizeCheck(byteCount)];
        readFully(inputStream, bytes, byteCount);
        return Utf8Decoder.decode(bytes, 0, byteCount);
    }

    public static void encodeValue(final OutputStream outputStream, final int value) throws IOException {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        int v = value;
        do {
            final int payload = v & 0x7F;
            v >>= 7;
            // Same 7-bit little-endian layout as the other encodeValue overloads. For example, 300
            // writes 0xAC then 0x02.
            outputStream.write(payload | ((v > 0) ? 0x80 : 0));
        } while (v > 0);
    }

}
