package app.binding;

/**
 * Handed to SocketConnector (and on to its ConnectionFactory) when the server connection is set
 * up; it carries no state, the connection factory only takes it for its signature.
 */
public final class BindingFactory {
    public BindingFactory() {
    }
}
