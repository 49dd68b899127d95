package app.confirm;

/**
 * Host of a compose popup dialog, told when the user presses the positive (confirm) button.
 * The dialog closes afterwards; the confirm analytics event is sent by the caller.
 */
public interface ConfirmDialog {
    /** The positive button was pressed: the host accepts and the dialog is done. */
    void dismissDialog();
}
