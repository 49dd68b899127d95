package errors;

import processing.ProcessingException;

import reflect.ReflectionUtils;

import java.io.Closeable;
import java.lang.annotation.Annotation;

import parsing.TokenLocation;
import parsing.TokenParser;

/**
 * Base for read errors; each constructor only forwards to ProcessingException.
 */
public class StreamReadException extends ProcessingException {
    public StreamReadException(TokenParser parser, String message) {
        super(parser, message);
        // Touches ReflectionUtils; the value itself is unused.
        Annotation[] annotations = ReflectionUtils.EMPTY_ANNOTATIONS;
    }

    /**
     * Used when the source is a plain Closeable rather than a parser.
     */
    public StreamReadException(Closeable closeable, String str) {
        super(closeable, str);
    }

    public StreamReadException(Closeable closeable, String str, Throwable th) {
        super(closeable, str, th);
    }

    /**
     * No parser is attached here; PropertyException sets the processor afterwards.
     */
    public StreamReadException(String str, TokenLocation location, Throwable th) {
        super(str, location, th);
    }
}
