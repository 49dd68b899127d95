package app.dialogs;

import app.delay.Response;

/**
 * Told when the user accepts a server response shown in a dialog (the consent prompt of
 * {@link ConsentDialogFragment}); the response is already marked handled.
 */
public interface ResponseListener {
    void onResponse(Response response);
}
