package app.support;

import app.permission.ServiceBoundActivity;

/**
 * Told when a screen becomes the attached screen (bound to the service) and when it stops being
 * it.
 */
public interface ItemListener {

    void register(ServiceBoundActivity activity);

    void unregister(ServiceBoundActivity activity);

}
