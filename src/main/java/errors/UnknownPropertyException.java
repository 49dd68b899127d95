package errors;

import java.util.Collection;

import parsing.TokenLocation;
import parsing.TokenParser;

/**
 * Raised for a property with no match; the known-property list feeds the message suffix.
 */
public final class UnknownPropertyException extends PropertyException {
    public static final int DEFAULT_VALUE = 0;
    private static final long serialVersionUID = 1;

    public UnknownPropertyException(TokenParser parser, String str, TokenLocation location, Collection collection) {
        super(parser, str, location, collection);
    }
}
