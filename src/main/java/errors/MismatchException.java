package errors;

import parsing.TokenParser;

/**
 * Thin subclass; adds nothing beyond its type.
 */
public final class MismatchException extends StreamReadException {
    private static final long serialVersionUID = 1;

    public MismatchException(TokenParser parser, String str) {
        super(parser, str);
    }
}
