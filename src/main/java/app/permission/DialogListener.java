package app.permission;

/**
 * A per-activity entry of a uuid-keyed store (StoreBase): attached to its activity when the
 * activity registers, released when the activity finishes for good.
 */
public interface DialogListener {
    void attach(ServiceBoundActivity serviceBoundActivity);

    void release();
}
