package app.core.services.context;

import app.core2.ContextServiceReceiver;

/**
 * A connection to the context service: binds to {@link #serviceClass} and, when the service is
 * still starting, waits for its "initialised" broadcast while {@link #registered} (see
 * {@link ContextServiceReceiver}).
 */
public abstract class ServiceConnector extends ContextServiceReceiver {
}
