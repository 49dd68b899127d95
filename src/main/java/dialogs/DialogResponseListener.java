package dialogs;

import app.delay.Response;

/**
 * Receives the outcome of the consent dialog: the response the user accepted, or the dialog
 * closing without one.
 */
public interface DialogResponseListener {
    /**
     * The user accepted the response shown in the dialog.
     */
    void onDialogEvent(Response response);

    /**
     * The dialog was closed without accepting.
     */
    void onDialogClosed();
}
