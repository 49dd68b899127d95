package listitems;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.items.IconItem;
import app.ui.ViewClickCallback;

/**
 * Clickable icon row of an item list: title, subtitle, an icon with a label and a listener run
 * when the row is clicked.
 */
public class ListItem extends IconItem implements ViewClickCallback {
    /** Run when the row is clicked; null for a row that does nothing. */
    public final View.OnClickListener listener;

    public ListItem(String text, String subtitle, Drawable icon, String label, View.OnClickListener listener) {
        super(icon, label);
        this.text = text;
        this.subtitle = subtitle;
        this.listener = listener;
        this.enabled = listener != null;
    }

    /** A row without an icon; style is the Typeface style of its texts (e.g. bold for the current choice). */
    public ListItem(String text, String subtitle, View.OnClickListener listener, int style) {
        this(text, subtitle, null, null, listener);
        this.style = style;
    }

    @Override
    public boolean onClick(View view) {
        if (this.listener == null) {
            return false;
        }
        this.listener.onClick(view);
        return true;
    }
}
