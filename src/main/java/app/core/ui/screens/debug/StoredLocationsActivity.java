/*
 * Debug screen that lists the names of the files in the app's private files directory, one row per
 * name, with no other actions.
 */
package app.core.ui.screens.debug;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import java.util.ArrayList;
import java.util.List;

/**
 * Debug screen listing the locations kept by the app.
 */
public class StoredLocationsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        List<String> rows = new ArrayList<>();
        // fileList() gives an empty array when there are no files, which leaves the list empty.
        for (String name : fileList()) {
            rows.add(name);
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        setContentView(list);
    }
}
