package pellelor;

/**
 * The kind of map gesture that has just started, as the map's gesture listeners report it to the
 * map screen: a tap, a long press, a fling, a pinch zoom or the start of a drag. Only a tap leaves
 * the map's tracking or route mode as it is.
 */
public enum GestureType {
    CLICK,
    LONG_CLICK,
    FLING,
    SCALE,
    BEGIN_MOVE
}
