/*
 * Static helpers that turn strings into UTF-8 bytes and back and order byte arrays without
 * decoding them, as hint names are stored and compared. Checked encoding errors are rethrown
 * unchecked.
 */
package com.carrotsearch.naviexpert.cityhints;

import common.Utf8Decoder;

import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

final class UTF8Utils {
    /** No instance. */
    private UTF8Utils() {
        // No instance.
    }

    private final static byte[] bytesFromUTF8;

    static {
        bytesFromUTF8 = new byte[256];
        Arrays.fill(bytesFromUTF8, 0x80, 0xC0, (byte)-1);
        Arrays.fill(bytesFromUTF8, 0xC0, 0xE0, (byte)1);
        Arrays.fill(bytesFromUTF8, 0xE0, 0xF0, (byte)2);
        Arrays.fill(bytesFromUTF8, 0xF0, 0xF8, (byte)3);
        Arrays.fill(bytesFromUTF8, 0xF8, 0xFC, (byte)4);
        Arrays.fill(bytesFromUTF8, 0xFC, 0x100, (byte)5);
    }

    /** Compares two UTF8-encoded byte arrays without converting to unicode. */
    public static int compareUTF8(final byte [] left, final int llen, final byte [] right, final int rlen) {
        // Only the shared prefix is compared byte by byte; when it is equal, the shorter array
        // sorts first, so "ab" against "abc" gives 2-3 = -1.
        final int clen = llen < rlen ? llen : rlen;
        for (int i = 0; i < clen; i++)
        {
            final byte l = left[i];
            final byte r = right[i];
            if (l != r) {
                // Bytes are signed, so any byte of 0x80 or above, as in every multibyte character,
                // orders below every ASCII byte.
                return l - r;
            }
        }
        return llen - rlen;
    }

    /** Convert UTF-8 encoded byte sequence to string. */
    public static String getStringFromUTF8(final byte [] uff, final int start, final int len) {
        try {
            return Utf8Decoder.decode (uff, start, len);
        } catch(UTFDataFormatException e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    /** Return an array of bytes containing UTF-8 sequence that corresponds to the given string. */
    public static byte[] getUTF8(final String name) {
        try {
            // Every Java platform must support UTF-8, so this catch is not expected to run.
            return name.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e.getMessage());
        }
    }
}
