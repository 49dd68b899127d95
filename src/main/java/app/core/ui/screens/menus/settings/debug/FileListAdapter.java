/*
 * ArrayAdapter for the debug file browser that relabels each row. The parent entry reads "..",
 * directories end in "/", and files show their name with the size in bytes that the activity
 * computes.
 */
package app.core.ui.screens.menus.settings.debug;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import com.welrira.services.context.ContextService;
import java.io.File;
import java.util.List;
import com.welrira.ui.activity.menus.settings.debug.SettingsDebugActivity;

/**
 * Lists files for the debug file browser: name and size, the parent entry shown as "..".
 */
public class FileListAdapter extends ArrayAdapter<File> {
    private final SettingsDebugActivity activity;
    private final int textViewId;
    private final File parent;

    public FileListAdapter(SettingsDebugActivity activity, ContextService service, int layout, int textViewId, List<File> items, List<File> all, File parent) {
        super(activity, layout, textViewId, items);
        this.activity = activity;
        this.textViewId = textViewId;
        this.parent = parent;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup group) {
        View view = super.getView(position, convertView, group);
        File file = getItem(position);
        TextView text = (TextView) view.findViewById(textViewId);
        // When the row has no view with textViewId, or the item is null, the text stays as
        // ArrayAdapter set it.
        if (text != null && file != null) {
            // parent is matched by reference, so only that same File object shows as "..". For
            // example, a file a.txt of size 12 reads "a.txt (12 B)".
            text.setText(file == parent ? ".." : file.isDirectory() ? file.getName() + "/" : file.getName() + " (" + activity.computeSize(file) + " B)");
        }
        return view;
    }
}
