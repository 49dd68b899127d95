package events;

/**
 * Told that something it waits for has happened; the event carries no data.
 */
public interface SimpleListener {
    void onEvent();
}
