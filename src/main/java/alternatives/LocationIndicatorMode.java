package alternatives;

/**
 * Which picture marks the user's position on the map. The stored setting codes are the ordinals:
 * 1 is ARROW, 2 LITTLE_GUY, 3 PUBLIC_TRANSPORT, anything else DEFAULT.
 */
public enum LocationIndicatorMode {
    DEFAULT,
    ARROW,
    LITTLE_GUY,
    PUBLIC_TRANSPORT
}
