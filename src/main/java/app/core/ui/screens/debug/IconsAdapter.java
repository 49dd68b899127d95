/*
 * Debug list adapter with two item kinds, Header and Icon, each drawn as one text line from its
 * toString. getView puts the icon's drawable to the left of Icon rows and clears it on every other
 * row, because a recycled view may still carry an earlier drawable.
 */
package app.core.ui.screens.debug;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import com.welrira.services.context.ContextService;
import icons.IconCategory;

/**
 * Lists the map icons by category: a header row per category, then a row per icon.
 */
public class IconsAdapter extends ArrayAdapter<Object> {
    /** A category's header row. */
    public static class Header {
        public final String title;

        public Header(String title) {
            this.title = title;
        }

        @Override
        public String toString() {
            return title;
        }
    }

    /** One icon of a category. */
    public static class Icon {
        public final IconCategory category;
        public final int id;

        public Icon(IconCategory category, int id) {
            this.category = category;
            this.id = id;
        }

        @Override
        public String toString() {
            // The row text is the category's name, then " #" and the id; for example, id 12 gives
            // "... #12".
            return category.name() + " #" + id;
        }
    }

    public IconsAdapter(Context context, ContextService service) {
        // Items start empty, and with simple_list_item_1 each row is a single TextView.
        super(context, android.R.layout.simple_list_item_1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because simple_list_item_1's root view is itself the TextView.
        TextView view = (TextView) super.getView(position, convertView, parent);
        Object item = getItem(position);
        if (item instanceof Icon) {
            Icon icon = (Icon) item;
            view.setCompoundDrawablesWithIntrinsicBounds(icon.category.resourceFor(icon.id), 0, 0, 0);
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        return view;
    }
}
