/*
 * A StreamReadException subtype built from a parser and a message, adding nothing else.
 */
package errors;

import com.fasterxml.jackson.core.JsonParser;

public final class MismatchException extends StreamReadException {
    private static final long serialVersionUID = 1;

    public MismatchException(JsonParser parser, String str) {
        super(parser, str);
    }
}
