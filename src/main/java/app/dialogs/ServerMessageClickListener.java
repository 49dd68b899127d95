/*
 * Button handler for ServerMessagesDialog that marks a message as read together with the answer
 * that was chosen. Type 0 (positive button) and type 1 (negative button) take the same path: the
 * stored listener is cast to ServerMessagesActivity, and markAsRead receives the message and
 * answer captured at construction.
 */
package app.dialogs;

import android.content.DialogInterface;

import app.model.AnswerOption;
import app.model.NaviMessage;

import com.welrira.ui.activity.menus.ServerMessagesActivity;

public final class ServerMessageClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final ServerMessagesDialogListener messages;
    public final NaviMessage message;
    public final AnswerOption answer;

    public ServerMessageClickListener(ServerMessagesDialogListener messages, NaviMessage message, AnswerOption answer, int type) {
        this.type = type;
        this.messages = messages;
        this.message = message;
        this.answer = answer;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int positiveType = type;
        switch (positiveType) {
            case 0: {
                ServerMessagesActivity messages = (ServerMessagesActivity) this.messages;
                messages.markAsRead(this.message, this.answer);
                return;
            }
            default: {
                ServerMessagesActivity messages = (ServerMessagesActivity) this.messages;
                messages.markAsRead(this.message, this.answer);
            }
        }
    }
}
