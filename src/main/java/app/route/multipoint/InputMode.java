package app.route.multipoint;

/**
 * What to show after the next route update when several waypoints were added: the multi-point
 * panel, the panel's tutorial, or nothing. PanelModeController switches on the ordinals.
 */
public enum InputMode {
    NORMAL,
    WITH_TUTORIAL,
    NONE
}
