package serialization;

/**
 * Thrown when a value sent to or received from the car host can't be serialized (checked, so
 * every remote call handles it).
 */
public class SerializationException extends Exception {

    public SerializationException(String message) {
        super(message);
    }

    public SerializationException(String message, Throwable cause) {
        super(message, cause);
    }
}
