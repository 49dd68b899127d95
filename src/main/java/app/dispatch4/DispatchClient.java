package app.dispatch4;

/**
 * Parking and dispatch data handed to the map presenter; queued on the dispatch executor.
 */
public interface DispatchClient {
}
