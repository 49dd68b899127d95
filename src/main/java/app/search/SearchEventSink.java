package app.search;

/**
 * Marker type for receivers of search events.
 */
public interface SearchEventSink {
}
