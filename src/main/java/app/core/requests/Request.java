package app.core.requests;

/**
 * A server request of the account settings screens, sent through
 * app.core.ui.common.session.Session; the same kind of job as operations.Operation.
 */
public abstract class Request<V> extends operations.Operation<V> {
}
