/*
 * Voice list adapter that shows a filtered copy in items, starting with all given voices.
 * SearchFilter scans through the superclass accessors and publishes matches into items.
 */
package app.ui;

import android.widget.Filter;

import com.welrira.R;
import com.welrira.ui.activity.menus.settings.VoicesMenuActivity;

import java.util.ArrayList;

import entries.ListEntry;

public final class VoicesAdapter extends ItemListAdapter {
    public final ArrayList items;

    public VoicesAdapter(VoicesMenuActivity voicesMenuActivity, ArrayList arrayList) {
        super(voicesMenuActivity, R.layout.settings_row, arrayList);
        ArrayList list = new ArrayList();
        this.items = list;
        list.addAll(arrayList);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    public final int getOriginalSize() {
        // super calls bypass this class's getCount and getItem overrides, so getOriginalSize,
        // getItemAt and getSize never read items.
        return super.getCount();
    }

    public final Object getItemAt(int i) {
        return super.getItem(i);
    }

    public final int getSize() {
        return super.getCount();
    }

    @Override
    public final Filter getFilter() {
        // Each call returns a new filter in mode 0.
        return new SearchFilter(this, 0);
    }

    @Override
    public final Object getItem(int i) {
        return (ListEntry) this.items.get(i);
    }
}
