package gestures;

/**
 * Type of the listeners MapGestureListener keeps and notifies (MapGestureHandler is the one
 * implementation); the notifications reach it through the action passed to notifyListeners.
 */
public interface GestureListener {
}
