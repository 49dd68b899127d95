/*
 * Adapts a list of files to two-line list rows: the first line shows the file's name, the second
 * when it was last modified, as a date and then a time in the device's format settings. Rows the
 * list passes back are reused rather than inflated again.
 */
package app.core.adapters;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.io.File;
import java.util.Date;
import java.util.List;

/** The list of recorded voice notes: each row shows the file's name and when it was recorded. */
public final class VoiceNotesAdapter extends ArrayAdapter<File> {

    /**
     * ArrayAdapter keeps the list and uses the stock two-line layout with text1 as its text view;
     * getView below builds the rows itself.
     */
    public VoiceNotesAdapter(Context context, List<File> notes) {
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1, notes);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; both of its text views are overwritten below, so no
        // text from an earlier file remains.
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        File note = getItem(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(note.getName());
        // File.lastModified gives 0 for a missing file, so such a note shows the epoch date.
        Date recorded = new Date(note.lastModified());
        ((TextView) row.findViewById(android.R.id.text2)).setText(
                DateFormat.getDateFormat(getContext()).format(recorded) + " "
                        + DateFormat.getTimeFormat(getContext()).format(recorded));
        return row;
    }
}
