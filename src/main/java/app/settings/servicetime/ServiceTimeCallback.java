package app.settings.servicetime;

/**
 * Host of the service time dialogs (number, date and time pickers); receives the value the user
 * confirmed, with the type of entry it belongs to.
 */
public interface ServiceTimeCallback {
    void onDialogResult(int type, Number value);
}
