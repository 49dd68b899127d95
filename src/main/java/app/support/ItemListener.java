package app.support;

import app.permission.ServiceBoundActivity;

/**
 * Notified when an activity is added or removed.
 */
public interface ItemListener {

    void onAdded(ServiceBoundActivity activity);

    void onRemoved(ServiceBoundActivity activity);

}
