/*
 * A non-final StreamReadException subtype taking a parser and a message, so other exception types
 * can extend it.
 */
package errors;

import com.fasterxml.jackson.core.JsonParser;

public class ParseException extends StreamReadException {
    private static final long serialVersionUID = 1;
    public static final int DEFAULT_VALUE = 0;

    public ParseException(JsonParser parser, String str) {
        super(parser, str);
    }
}
