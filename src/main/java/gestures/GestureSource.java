package gestures;

/**
 * The source of the map's raw touch gestures as the DI container hands it out; the map gesture
 * handler takes it and uses it as the map.gesture.MapGestureListener it always is.
 */
public interface GestureSource {
}
