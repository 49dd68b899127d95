package o1;

/**
 * A server request of the account screens (login, e-mail, reminder), run by tasks.TaskRunner; the
 * same kind of job as operations.Operation.
 */
public abstract class Request<V> extends operations.Operation<V> {
}
