package app.callbacks;

/**
 * Guidance listener for trip events, served by Koin under this type to the route guidance
 * controller; like {@link SessionCallbacks} it is a UiListener under another type name.
 */
public interface TripCallbacks extends UiListener {
}
