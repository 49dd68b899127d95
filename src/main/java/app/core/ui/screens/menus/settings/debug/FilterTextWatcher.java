/*
 * TextWatcher for the debug screen's filter box. On each change it hands the whole current text to
 * the filter of the list's adapter.
 */
package app.core.ui.screens.menus.settings.debug;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Filterable;
import android.widget.ListAdapter;

import com.welrira.ui.activity.menus.settings.debug.SettingsDebugActivity;

/** Filters the debug screen's list by the text typed into its filter box. */
public final class FilterTextWatcher implements TextWatcher {
    public final SettingsDebugActivity activity;

    public FilterTextWatcher(SettingsDebugActivity activity) {
        this.activity = activity;
    }

    /**
     * Only onTextChanged acts; the interface requires the before and after callbacks.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // When there is no list yet, or its adapter is not Filterable, typing does nothing.
        ListAdapter adapter = activity.listView != null ? activity.listView.getAdapter() : null;
        if (adapter instanceof Filterable) {
            ((Filterable) adapter).getFilter().filter(s);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
