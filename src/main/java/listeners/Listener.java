package listeners;

/**
 * What a trip download job is handed by NavigationController to hear about its route. The job only
 * requires one to be present: it checks the listener is set once the route has been relayed and
 * calls nothing on it.
 */
public interface Listener {
}
