package holders;

import app.permission.ServiceBoundActivity;

/**
 * Keeps the activity that shows a permission/settings dialog, so the dialog's click listener can
 * reach it (finish it, or start the system settings screen for a result).
 */
public final class ActivityHolder {
    public final ServiceBoundActivity activity;

    public ActivityHolder(ServiceBoundActivity activity) {
        this.activity = activity;
    }
}
