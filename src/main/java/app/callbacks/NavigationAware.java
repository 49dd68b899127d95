package app.callbacks;

/**
 * Marks an object that takes part in navigation (such as the route warning badge), so navigation
 * code can tell it apart; it asks for no methods of its own.
 */
public interface NavigationAware {
}
