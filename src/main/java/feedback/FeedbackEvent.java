package feedback;

/**
 * A piece of user feedback raised on the map screen (for example a rating of a route or a report),
 * with the screen it came from.
 */
public final class FeedbackEvent {
    public final String source;
    public final String message;

    public FeedbackEvent(String source, String message) {
        this.source = source;
        this.message = message;
    }
}
