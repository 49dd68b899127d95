package lifecycle;

/**
 * Registered with the LifecycleDispatcher to hear before and after a task of a given class runs;
 * the dispatcher drives the listener itself.
 */
public interface TaskLifecycleListener {
}
