package app.dialogs;

import app.model.AnswerOption;
import app.model.NaviMessage;

/**
 * Host of a ServerMessagesDialog: told which answer the user picked for a server message.
 */
public interface ServerMessagesDialogListener {
    /** Marks the message as read, with the chosen answer. */
    void markAsRead(NaviMessage message, AnswerOption option);
}
