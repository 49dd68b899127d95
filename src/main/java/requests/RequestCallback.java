package requests;

/**
 * A server request of the sign-on screens (e.g. the SSO login request), run by tasks.TaskRunner;
 * the same kind of job as operations.Operation.
 */
public abstract class RequestCallback<V> extends operations.Operation<V> {
}
