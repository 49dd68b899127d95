package callbacks;

/**
 * Marks the object that drives the warnings panel (the route NavigationController, registered
 * under WarningsPanel). It declares no calls of its own.
 */
public interface ViewCallbacks {
}
