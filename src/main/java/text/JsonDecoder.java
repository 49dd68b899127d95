package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Text decoding constants: byte strings are UTF-8.
 */
public final class JsonDecoder {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private JsonDecoder() {
    }
}
