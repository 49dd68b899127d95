package dialogs;

/**
 * Host of a compose popup dialog, told when the user presses the negative button, so it can go
 * back to (refresh) its state from before the dialog.
 */
public interface DialogHost {
    /** The negative button was pressed. */
    void refresh();
}
