package errors;

import processing.ProcessingException;

import java.io.Closeable;

/**
 * Carries the closeable whose use failed along with the message.
 */
public final class ClosedResourceException extends ProcessingException {
    public ClosedResourceException(Closeable closeable, String str) {
        super(closeable, str);
    }
}
