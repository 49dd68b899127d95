package guidance;

/**
 * Where saving the parking location was started from. The map screen acts on the ordinals once
 * the location is saved: the arrival at the destination closes the screen, the map menu shows a
 * confirmation. The name travels in the save dialog's arguments.
 */
public enum NavigationEvent {
    ON_DESTINATION_REACHED,
    MAP_MENU
}
