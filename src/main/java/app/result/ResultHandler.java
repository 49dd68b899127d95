package app.result;

/**
 * Receives results broadcast back to the app; each result is built by
 * {@link ResultFactory#fromIntent} with this handler's locator and source.
 */
public abstract class ResultHandler {
    /** Identifies what the result is for; copied into each result. */
    public final Object locator;
    /** Where the results come from; copied into each result. */
    public final Object source;

    protected ResultHandler(Object locator, Object source) {
        this.locator = locator;
        this.source = source;
    }

    public abstract void handle(ResultFactory.Result result);
}
