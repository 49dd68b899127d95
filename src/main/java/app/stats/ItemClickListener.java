package app.stats;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.permission.ListBaseActivity;

/**
 * Item-click listener of a list screen: forwards a tap on a row of the screen's list to
 * {@link ListBaseActivity#onItemClicked}, which runs the row's own click handler. The kind tells
 * the screens apart (HelpMenuActivity uses kind 3); all kinds forward the same way.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final ListBaseActivity owner;
    public final int kind;

    public ItemClickListener(ListBaseActivity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent instanceof ListView) {
            this.owner.onItemClicked((ListView) parent, view, position, id);
        }
    }
}
