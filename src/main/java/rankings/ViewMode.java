package rankings;

/**
 * What the ranking screen shows: the ranking on the map, the persistent ranking view, the warning
 * card panel, or the confirmation dialog.
 */
public enum ViewMode {
    MAP,
    PERSISTENT,
    PANEL,
    CONFIRM
}
