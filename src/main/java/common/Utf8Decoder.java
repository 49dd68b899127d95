package common;

import java.io.UTFDataFormatException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

/**
 * Strict UTF-8 decoding of a byte range: malformed or unmappable input is reported as
 * UTFDataFormatException instead of being replaced.
 */
public final class Utf8Decoder {
    private Utf8Decoder() {
    }

    /** Decodes len bytes of bytes starting at start. */
    public static String decode(byte[] bytes, int start, int len) throws UTFDataFormatException {
        CharsetDecoder decoder = StandardCharsets.UTF_8.newDecoder()
                .onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT);
        try {
            return decoder.decode(ByteBuffer.wrap(bytes, start, len)).toString();
        } catch (CharacterCodingException e) {
            throw new UTFDataFormatException("Malformed UTF-8 at offset " + start + ", length " + len);
        }
    }
}
