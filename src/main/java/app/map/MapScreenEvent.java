package app.map;

/**
 * An event raised by the Compose content of the map screen. It goes to the map activity controller
 * like any other map event.
 */
public abstract class MapScreenEvent extends MapEvent {
}
