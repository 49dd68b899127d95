package app.list;

import android.view.View;

import app.model.NaviMessage;

/**
 * A text row of the menu lists (help menu, server messages): either a fixed row whose text is a
 * string resource, or a message row. A message row keeps its message and gets its click handler
 * after it is built, since the handler refers back to the row.
 */
public class ListItem extends listitems.ListItem {
    /** The server message shown by this row, or null. */
    public NaviMessage message;
    /** Run on a click when the row is clickable; set after the row is built. */
    public View.OnClickListener clickHandler;
    /** Whether clicks on the row are handled. */
    public boolean clickable;
    /** Unread count shown with a message row: 1 for an unread message, 0 once it was read. */
    public int badgeCount;

    /** A row showing the string resource textResId; clickable when a listener is given. */
    public ListItem(int textResId, View.OnClickListener listener) {
        super(null, null, listener, 0);
        this.textResId = textResId;
        this.clickable = listener != null;
    }

    /** A row with a text and a subtitle; style is the Typeface style of its texts. */
    public ListItem(String text, String subtitle, View.OnClickListener listener, int style) {
        super(text, subtitle, listener, style);
        this.clickable = listener != null;
        // Message rows pass 1 for an unread message: shown in bold and counted as unread.
        this.badgeCount = style;
    }

    @Override
    public boolean onClick(View view) {
        if (this.clickHandler != null) {
            this.clickHandler.onClick(view);
            return true;
        }
        return super.onClick(view);
    }
}
