package app.core.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import entries.ListEntry;

/**
 * A simple settings menu list (the account menu): a two-line row for each ListEntry, the title
 * (text or string resource) and, when present, the subtitle. Rows without an action are not
 * clickable.
 */
public class ListEntryAdapter extends ArrayAdapter<ListEntry> {

    public ListEntryAdapter(Context context, List<ListEntry> items) {
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1, items);
    }

    @Override
    public boolean isEnabled(int position) {
        ListEntry entry = getItem(position);
        return entry != null && entry.clickable;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        ListEntry entry = getItem(position);
        TextView title = row.findViewById(android.R.id.text1);
        TextView subtitle = row.findViewById(android.R.id.text2);
        title.setText(entry.getTitle(getContext()));
        boolean hasSubtitle = entry.subtitle != null && !entry.subtitle.isEmpty();
        subtitle.setText(hasSubtitle ? entry.subtitle : "");
        subtitle.setVisibility(hasSubtitle ? View.VISIBLE : View.GONE);
        return row;
    }
}
