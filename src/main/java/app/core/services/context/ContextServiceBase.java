package app.core.services.context;

/**
 * Base of the context service holding the client configuration got from the server (null: fetch again).
 */
public abstract class ContextServiceBase {
    private Object clientConfig;

    public Object getClientConfig() {
        return clientConfig;
    }
}
