/*
 * The base for the stream-read exceptions: its four constructors pass a parser or Closeable
 * source, a message, a location and a cause through to JsonMappingException.
 */
package errors;

import com.fasterxml.jackson.databind.JsonMappingException;

import reflect.ReflectionUtils;

import java.io.Closeable;
import java.lang.annotation.Annotation;

import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonParser;

public class StreamReadException extends JsonMappingException {
    public StreamReadException(JsonParser parser, String message) {
        super(parser, message);
        // Touches ReflectionUtils; the value itself is unused.
        Annotation[] annotations = ReflectionUtils.EMPTY_ANNOTATIONS;
    }

    public StreamReadException(Closeable closeable, String str) {
        super(closeable, str);
    }

    public StreamReadException(Closeable closeable, String str, Throwable th) {
        super(closeable, str, th);
    }

    /**
     * The location-based form that PropertyException uses; the parser is set afterwards by the
     * subclass.
     */
    public StreamReadException(String str, JsonLocation location, Throwable th) {
        super(str, location, th);
    }
}
