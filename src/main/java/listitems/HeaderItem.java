package listitems;

import android.view.View;

import app.items.EntryItem;
import app.ui.ViewClickCallback;

/**
 * Section header row of an item list: a title and an optional subtitle. Clicks on it do nothing.
 */
public class HeaderItem extends EntryItem implements ViewClickCallback {

    public HeaderItem(String text, String subtitle) {
        super(text, subtitle);
    }

    @Override
    public boolean onClick(View view) {
        return false;
    }
}
