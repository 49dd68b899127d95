package app.click;

import android.view.View;

import app.list.ListItem;
import app.model.NaviMessage;

import com.welrira.ui.activity.menus.ServerMessagesActivity;

/**
 * Click handler of a row of the server-messages list: the row remembers its message, the shown
 * date title and the row itself. Kind 2 (the only kind the list uses) opens the message through
 * {@link ServerMessagesActivity#openMessage}, which shows it and marks it read.
 */
public final class ClickHandler implements View.OnClickListener {
    public static final int KIND_OPEN_MESSAGE = 2;

    public final ServerMessagesActivity owner;
    public final NaviMessage message;
    public final String title;
    public final ListItem item;
    public final int kind;

    public ClickHandler(ServerMessagesActivity owner, NaviMessage message, String title, ListItem item, int kind) {
        this.owner = owner;
        this.message = message;
        this.title = title;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == KIND_OPEN_MESSAGE) {
            this.owner.openMessage(this.message, this.title, this.item);
        } else {
            throw new IllegalStateException("unknown click kind " + this.kind);
        }
    }
}
