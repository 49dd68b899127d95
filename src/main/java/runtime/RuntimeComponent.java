package runtime;

import javax.inject.Provider;

/**
 * The providers of the datatransport runtime graph that NavigationNotifications.buildComponent
 * wires up (the role of transport-runtime's package-private DaggerTransportRuntimeComponent):
 * the executor, the application context, the backend registry, the schema manager, the event store
 * and the TransportRuntime itself.
 */
public final class RuntimeComponent {
    /** The shared executor. */
    public Provider executorProvider;
    /** The application context. */
    public Provider contextProvider;
    /** The metadata backend registry. */
    public Provider loaderProvider;
    /** The event store's schema manager. */
    public Provider configFactory;
    /** The SQLite event store. */
    public Provider poolProvider;
    /** The TransportRuntime built from the graph. */
    public Provider summaryProvider;
}
