package lifecycle;

/**
 * The key under which observers of the app's state register (weakly) with the lifecycle
 * dispatcher.
 */
public interface AppStateObserver {
}
