package app.net.transport;

/**
 * The connection cannot be secured as required: the server's key or the agreed cipher is unusable,
 * or no server address allows a secured client.
 */
public final class ContentTypeException extends Exception {
    private static final long serialVersionUID = 1L;

    public ContentTypeException(String message) {
        super(message);
    }
}
