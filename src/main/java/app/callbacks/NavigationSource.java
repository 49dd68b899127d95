package app.callbacks;

/**
 * Source of the navigation state the voice players check before speaking (in the app it is
 * app.route5.NavigationController, cast back to read the route mode and the driven route).
 */
public interface NavigationSource {
}
