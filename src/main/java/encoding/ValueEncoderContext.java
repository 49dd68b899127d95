package encoding;

import java.io.IOException;

/**
 * Where a value encoder writes one bare value (no field name); each call gives back the same
 * context.
 */
public interface ValueEncoderContext {
    /** Writes a string value. */
    ValueEncoderContext stringValue(String value) throws IOException;

    /** Writes a boolean value. */
    ValueEncoderContext boolValue(boolean value) throws IOException;
}
