package operations;

import account.sync.CancellableTask;

/**
 * A server request of the older screens, run by tasks.TaskRunner: {@link #call()} sends it and
 * returns the answer of type {@code V} (or throws a messages.ResourceException, e.g. a
 * results.ServiceCodeException for an answer with a service code).
 */
public abstract class Operation<V> extends CancellableTask {
    /** The caller's id of this request (passed back in the host's onRequestComplete), may be null. */
    public String requestId;

    protected Operation() {
        super(0);
    }
}
