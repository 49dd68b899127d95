package dialogs;

import app.delay.Response;
import app.permission.ServiceBoundActivity;

/**
 * Handles a consent the user chose and follows which activity is attached, so the consent
 * dialogs can be shown on it.
 */
public interface ConsentDialogListener {
    /**
     * The user chose the consent in item.
     */
    void onItemSelected(Response item);

    void onActivityAttached(ServiceBoundActivity activity);

    void onActivityDetached(ServiceBoundActivity activity);
}
