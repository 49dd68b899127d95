package app.permission;

/**
 * A fragment that follows the service binding of its activity: ServiceBoundActivity attaches it
 * when the fragment attaches and tells it each time the context service is bound.
 */
public interface ServiceBindingListener {
    /** Called when the fragment attaches to activity. */
    void attach(ServiceBoundActivity activity);

    /** Called after the activity has handled a new binding of the context service. */
    void onServiceBound();
}
