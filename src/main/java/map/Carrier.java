package map;

/**
 * The mode the map controls are shown for. The controls start in, and return to, plain map
 * browsing.
 */
public enum Carrier {
    BROWSE
}
