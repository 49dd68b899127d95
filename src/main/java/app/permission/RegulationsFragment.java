/*
 * Shows regulations as a grouped expandable list. It parses the extra.regulations argument as a
 * JSON array, turns each object into a NamedEntry of its optional header and required text, and
 * hands the list to a GroupedListAdapter.
 */
package app.permission;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.welrira.view.RegulationsView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.fragment.app.Fragment;

import app.ui.NamedEntry;
import app.ui.GroupedListAdapter;

public class RegulationsFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2131558904, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ExpandableListView listView = (RegulationsView) view.findViewById(2131363197);
        Bundle arguments = this.getArguments();
        // Without arguments no adapter is set, so the list stays empty.
        if (arguments != null) {
            Context context = this.getContext();
            String string2 = arguments.getString("extra.regulations");
            ArrayList arrayList = new ArrayList();
            try {
                // A string that is not a JSON array throws here, and the catch below handles it.
                JSONArray jSONArray = new JSONArray(string2);
                for (int i2 = 0; i2 < jSONArray.length(); ++i2) {
                    JSONObject entry = jSONArray.getJSONObject(i2);
                    // A missing header becomes null, while a missing text makes getString throw.
                    String string3 = entry.has("header") ? entry.getString("header") : null;
                    arrayList.add(new NamedEntry(string3, entry.getString("text")));
                }
            } catch (Exception exception) {
                // Any malformed entry replaces the whole list with a single placeholder.
                arrayList = new ArrayList();
                arrayList.add(new NamedEntry(null, "n/a"));
            }
            // The adapter gets either every parsed entry or only the placeholder, never a partial
            // list.
            listView.setAdapter(new GroupedListAdapter(context, arrayList));
        }
    }
}
