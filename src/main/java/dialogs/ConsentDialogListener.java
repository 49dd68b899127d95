package dialogs;

import app.delay.Response;

/**
 * Handles a consent the user chose.
 */
public interface ConsentDialogListener {
    /**
     * The user chose the consent in item.
     */
    void onItemSelected(Response item);
}
