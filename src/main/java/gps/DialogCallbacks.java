package gps;

/**
 * Told when a dialog it hosts is closed.
 */
public interface DialogCallbacks {
    void onDialogClosed();
}
