package callbacks;

import app.permission.ServiceBoundActivity;

/**
 * The lifecycle callbacks object of one screen, bound to that screen for its whole life.
 */
public final class ActivityCallbacks {
    public final ServiceBoundActivity activity;

    public ActivityCallbacks(ServiceBoundActivity activity, byte variant) {
        this.activity = activity;
    }
}
