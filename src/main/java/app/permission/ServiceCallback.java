/*
 * Contract for helpers attached to a ServiceBoundActivity and later detached from it.
 */
package app.permission;

public interface ServiceCallback {
    void attach(ServiceBoundActivity serviceBoundActivity);

    void detach();
}
