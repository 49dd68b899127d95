package app.permission;

/**
 * Told when a dialog attaches to an activity and when it is dismissed.
 */
public interface DialogListener {
    void onDialogAttached(ServiceBoundActivity serviceBoundActivity);

    void onDialogDismissed();
}
