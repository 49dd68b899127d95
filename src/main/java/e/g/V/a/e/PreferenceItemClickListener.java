package e.g.V.a.e;

import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

/**
 * Item click listener of a restyled preference list (StyledListCommonPreferenceActivity): a click
 * on a row clicks its preference the way the platform's own preference list does. A disabled
 * preference ignores it; otherwise its click listener, then the activity's
 * onPreferenceTreeClick, then its intent get the click, the first that handles it ending it.
 */
public final class PreferenceItemClickListener implements AdapterView.OnItemClickListener {
    public final PreferenceActivity activity;
    public final ArrayAdapter<Preference> adapter;

    public PreferenceItemClickListener(PreferenceActivity activity, ArrayAdapter<Preference> adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Preference preference = adapter.getItem(position);
        if (preference == null || !preference.isEnabled()) {
            return;
        }
        Preference.OnPreferenceClickListener listener = preference.getOnPreferenceClickListener();
        if (listener != null && listener.onPreferenceClick(preference)) {
            return;
        }
        if (activity.onPreferenceTreeClick(activity.getPreferenceScreen(), preference)) {
            return;
        }
        Intent intent = preference.getIntent();
        if (intent != null) {
            activity.startActivity(intent);
        }
    }
}
