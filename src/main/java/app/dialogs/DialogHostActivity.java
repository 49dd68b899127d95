package app.dialogs;

import app.tiles.TaskCallback;

/**
 * An activity that hosts a server prompt dialog (PromptDialogFragment) and hears how it was
 * closed: declined, cancelled (with the server error code, when there was one), or dismissed
 * after its tasks finished.
 */
public interface DialogHostActivity extends TaskCallback {
    /** The decline button was pressed; closeActivity asks the host to finish itself. */
    void onDeclined(boolean closeActivity);

    /** The cancel button was pressed; errorCode is null when the prompt had none. */
    void onCancelled(Integer errorCode, boolean closeActivity);
}
