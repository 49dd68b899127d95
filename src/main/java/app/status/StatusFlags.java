package app.status;

/**
 * Request flags of the status service. refreshRequested is set to TRUE to ask the idle connector
 * for an early status run; the connector reads it and resets it to FALSE, so one request triggers
 * at most one early run. null means nothing was ever requested.
 */
public final class StatusFlags {
    public volatile Boolean refreshRequested;

    /** Asks for one early status run. */
    public void requestRefresh() {
        this.refreshRequested = Boolean.TRUE;
    }
}
