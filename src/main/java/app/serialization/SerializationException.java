package app.serialization;

/**
 * General serialization exception this is thrown when an error occurs during serialization or deserialization.
 */
public class SerializationException extends IllegalArgumentException {
    /**
     * This extends IllegalArgumentException, so existing catches for that type also catch
     * serialization errors.
     */
    public SerializationException(String message) {
        super(message);
    }

    public SerializationException(String message, Throwable cause) {
        super(message, cause);
    }
}
