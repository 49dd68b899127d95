package gestures;

/**
 * The map screen's activity state tracker as the DI container hands it out; the map gesture
 * handler takes it, and MapActivity reports resume and pause to it (map.gesture.ListenerRegistry).
 */
public interface ListenerStore {
}
