/*
 * A property exception that passes the parser, message, location and collection of known
 * properties straight to PropertyException, which turns the collection into the message suffix.
 */
package errors;

import java.util.Collection;

import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonParser;

public final class UnknownPropertyException extends PropertyException {
    public static final int DEFAULT_VALUE = 0;
    private static final long serialVersionUID = 1;

    public UnknownPropertyException(JsonParser parser, String str, JsonLocation location, Collection collection) {
        super(parser, str, location, collection);
    }
}
