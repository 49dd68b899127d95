package direction;

/**
 * Layout direction of a node chain: the platform default, or forced left-to-right / right-to-left.
 */
public enum Direction {
    DEFAULT,
    LTR,
    RTL
}
