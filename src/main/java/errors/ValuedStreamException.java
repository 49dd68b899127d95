/*
 * A stream-read exception that keeps the value involved alongside the message.
 */
package errors;

import java.io.Closeable;

import com.fasterxml.jackson.core.JsonParser;

public final class ValuedStreamException extends StreamReadException {
    private static final long serialVersionUID = 1;
    public final Object value;

    public ValuedStreamException(JsonParser parser, String str, Object obj) {
        // The parser is cast to Closeable to pick the Closeable-and-message super constructor.
        super((Closeable) parser, str);
        this.value = obj;
    }
}
