/*
 * A Jackson mapping exception built from a Closeable source and a message; it adds no behavior of
 * its own.
 */
package errors;

import com.fasterxml.jackson.databind.JsonMappingException;

import java.io.Closeable;

public final class ClosedResourceException extends JsonMappingException {
    public ClosedResourceException(Closeable closeable, String str) {
        super(closeable, str);
    }
}
