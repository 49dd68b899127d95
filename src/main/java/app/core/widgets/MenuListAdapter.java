package app.core.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import app.core.ui.lists.MenuItem;

/**
 * The debug settings list: a two-line row (title and subtitle) for each MenuItem; filtering (the
 * list's text filter) matches the title. Rows of a disabled item are drawn disabled.
 */
public class MenuListAdapter extends ArrayAdapter<MenuItem> {
    public final int itemLayout;

    /** itemLayout is the screen's row layout; rows are drawn as the platform's two-line item. */
    public MenuListAdapter(Context context, int itemLayout, List<MenuItem> items) {
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1, items);
        this.itemLayout = itemLayout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        MenuItem item = getItem(position);
        TextView title = row.findViewById(android.R.id.text1);
        TextView subtitle = row.findViewById(android.R.id.text2);
        title.setText(item.getTitle(getContext()));
        boolean hasSubtitle = item.subtitle != null && !item.subtitle.isEmpty();
        subtitle.setText(hasSubtitle ? item.subtitle : "");
        subtitle.setVisibility(hasSubtitle ? View.VISIBLE : View.GONE);
        row.setEnabled(item.enabled);
        title.setEnabled(item.enabled);
        return row;
    }
}
