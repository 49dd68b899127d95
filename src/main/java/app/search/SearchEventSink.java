package app.search;

/**
 * Marker type for receivers of search events.
 */
public interface SearchEventSink {

    /**
     * Runs when a screen opened from the dashboard handles a back press (the screen's default back
     * handling still follows).
     */
    void handleBack();
}
