package details;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of rows of a place's details: each row an icon and a text, optionally with an action
 * (1 open the website, 2 write an e-mail, 4 call the phone number) run when the row is tapped.
 */
public final class DetailsRows {
    public final RowKind.Type type;
    public final List<Row> rows = new ArrayList<>();

    public DetailsRows(RowKind.Type type) {
        this.type = type;
    }

    public void addRow(Drawable icon, CharSequence text) {
        rows.add(new Row(icon, text, 0));
    }

    public void addRowWithAction(Drawable icon, CharSequence text, int action) {
        rows.add(new Row(icon, text, action));
    }

    public int getCount() {
        return rows.size();
    }

    /** One row: icon, text and action (0 for none). */
    public static final class Row {
        public final Drawable icon;
        public final CharSequence text;
        public final int action;

        public Row(Drawable icon, CharSequence text, int action) {
            this.icon = icon;
            this.text = text;
            this.action = action;
        }
    }
}
