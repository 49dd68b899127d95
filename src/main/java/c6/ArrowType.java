package c6;

/**
 * Shape the map draws for the current-position marker.
 */
public enum ArrowType {
    /** A direction arrow pointing along the bearing. */
    ARROW
}
