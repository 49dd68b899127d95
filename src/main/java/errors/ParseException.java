package errors;

import parsing.TokenParser;

/**
 * Non-final, unlike its siblings, so further parse errors can extend it.
 */
public class ParseException extends StreamReadException {
    private static final long serialVersionUID = 1;
    public static final int DEFAULT_VALUE = 0;

    public ParseException(TokenParser parser, String str) {
        super(parser, str);
    }
}
