package app.dialog;

import kotlinx.coroutines.flow.StateFlow;

/**
 * State and actions of a dialog that asks the user for one line of text (shown by
 * MapScreensKt.DialogHost): the text typed so far, its edits, submitting it and closing the
 * dialog.
 */
public interface DialogViewModel {

    /** The text currently in the field. */
    StateFlow<String> getText();

    /** The user changed the field's text. */
    void onTextChanged(String text);

    /** The user confirmed; the text is passed trimmed. */
    void submit(String text);

    /** The dialog is closed without submitting. */
    void dismiss();
}
