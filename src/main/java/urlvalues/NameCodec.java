package urlvalues;

import io.ktor.http.CodecsKt;

/** URL query-component decoding (Ktor decodeURLQueryComponent) in the form the Java callers use. */
public final class NameCodec {
    private NameCodec() {
    }

    /**
     * Decodes text[start, end) with the Kotlin default mask: bit 0 start = 0, bit 1 end = length,
     * bit 2 plusIsSpace = false (when the bit is clear, '+' decodes to a space), bit 3 UTF-8.
     */
    public static String decode(int start, int end, int mask, String text) {
        int from = (mask & 1) != 0 ? 0 : start;
        int to = (mask & 2) != 0 ? text.length() : end;
        boolean plusIsSpace = (mask & 4) == 0;
        return CodecsKt.decodeURLQueryComponent(text, from, to, plusIsSpace, java.nio.charset.StandardCharsets.UTF_8);
    }
}
