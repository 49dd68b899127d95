package app.lifecycle2;

/**
 * Marker for a component through which the app is entered (activity, service, receiver, widget,
 * job). {@link EntryPointRegistry} counts the registered ones: the first brings the dependencies
 * up and the last one leaving stops them.
 */
public interface EntryPoint {
}
