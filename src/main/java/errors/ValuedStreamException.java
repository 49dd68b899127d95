package errors;

import java.io.Closeable;

import parsing.TokenParser;

/**
 * Keeps the offending value so callers can inspect it after catching.
 */
public final class ValuedStreamException extends StreamReadException {
    private static final long serialVersionUID = 1;
    public final Object value;

    public ValuedStreamException(TokenParser parser, String str, Object obj) {
        super((Closeable) parser, str);
        this.value = obj;
    }
}
