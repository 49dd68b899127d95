package app.map;

/**
 * Marks the map screen's controller as the navigation drawer's host. No method of the
 * controller could be tied to it from the callers, so it declares none.
 */
public interface NavDrawerBindingImpl {
}
