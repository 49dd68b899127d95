package app.core.services.connection;

import app.core.services.context.ServiceComponent;
import app.core.services.context.ServiceConnector;

import com.welrira.services.context.ContextService;

/**
 * A context service connection that keeps the ready service as {@link #component} and hands it to
 * {@link #onConnected} once it has finished initialising.
 */
public abstract class ServiceListener extends ServiceConnector {
    /** The connected service, or null before the first connection. */
    public ServiceComponent component;

    /** Called with the ready service. */
    public abstract void onConnected(ServiceComponent component);

    @Override
    public void onServiceReady(ContextService service) {
        this.component = (ServiceComponent) service;
        onConnected(this.component);
    }
}
