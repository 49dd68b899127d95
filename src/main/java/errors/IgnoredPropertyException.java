package errors;

import java.util.Collection;

import parsing.TokenLocation;
import parsing.TokenParser;

/**
 * Raised for a property that is known but set to be ignored; otherwise the same as
 * UnknownPropertyException.
 */
public final class IgnoredPropertyException extends PropertyException {
    public static final int DEFAULT_VALUE = 0;
    private static final long serialVersionUID = 1;

    public IgnoredPropertyException(TokenParser parser, String str, TokenLocation location, Collection collection) {
        super(parser, str, location, collection);
    }
}
