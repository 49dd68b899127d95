package tilecache;

/**
 * How urgently map tiles are wanted, from tiles no longer wanted (their requests are cancelled)
 * to the most and least important ones; listed in the order the tile manager hands them on.
 */
public enum RequestImportance {
    CANCEL,
    HIGH,
    MEDIUM,
    LOW,
    LOWEST
}
