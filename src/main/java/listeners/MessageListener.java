package listeners;

/**
 * Receives the texts posted on a {@link messaging.MessageBus}.
 */
public interface MessageListener {
    /** Called with the text to show. */
    void onMessage(String message);
}
