/*
 * Builds a styled ListView from the top-level preferences the first time the activity resumes.
 * onCreate sets pendingListStyling. The first onResume clears the flag, collects every Preference
 * from the screen's root adapter and wraps them in an ArrayAdapter with the settings row layout
 * and a click listener. It then tags the new list and passes both the existing and the new list to
 * F.a. Later resumes skip all of this.
 */
package com.welrira.ui.activity.core;

import a.c.i.a.F;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import e.g.V.a.e.PreferenceItemClickListener;

import java.util.ArrayList;
import java.util.List;

import pl.welrira.market.R;

@SuppressWarnings("UnusedDeclaration")
public abstract class StyledListCommonPreferenceActivity extends CommonPreferenceActivity {

    /**
     * True from onCreate until the first onResume handles it. It is not saved, so a recreated
     * activity builds its list again.
     */
    public boolean pendingListStyling;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pendingListStyling = true;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onResume() {
        super.onResume();

        if (pendingListStyling) {
            pendingListStyling = false;
            final PreferenceScreen preferenceScreen = getPreferenceScreen();
            // Without a preference screen the flag is still cleared, so no later resume tries
            // again.
            if (preferenceScreen != null) {
                final ListAdapter adapter = preferenceScreen.getRootAdapter();

                final List<Preference> list = new ArrayList<Preference>();
                final int count = adapter.getCount();
                // Items that are not Preferences are skipped, so positions in the new list can
                // differ from those in the root adapter.
                for (int i = 0; i < count; i++) {
                    final Object entry = adapter.getItem(i);
                    if (entry instanceof Preference) {
                        list.add((Preference) entry);
                    }
                }

                final ListView navi_settings_list = getListView();

                ListView view = new ListView(this);
                view.setTag(getResources().getString(R.string.navi_dialog_builder_place_for_view_tag));
                // The ArrayAdapter shows each Preference's toString() in the menu_item view of the
                // row layout.
                ArrayAdapter<Preference> ada = new ArrayAdapter<Preference>(this, R.layout.listview_item_settings, R.id.menu_item, list.toArray(new Preference[0]));
                view.setAdapter(ada);
                view.setOnItemClickListener(new PreferenceItemClickListener(this, ada));

                F.a(navi_settings_list, view);
            }
        }
    }
}
