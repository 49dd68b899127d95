/*
 * Base list fragment that inflates the layout returned by getLayoutId, clears the list's cache
 * color hint on start, and hands each item click to the clicked item itself. Because onCreateView
 * and onStart are final, subclasses can change only the layout and the click handling.
 */
package app.tripplanner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.ListFragment;

import app.ui.ViewClickCallback;

public abstract class BaseListFragment
extends ListFragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(this.getLayoutId(), viewGroup, false);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // getListView() makes sure the list exists before returning it.
        this.getListView().setCacheColorHint(0);
    }

    public int getLayoutId() {
        return com.welrira.R.layout.routes_list;
    }

    /**
     * Every adapter item must be a ViewClickCallback; any other item throws ClassCastException
     * when clicked.
     */
    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        ((ViewClickCallback)listView.getItemAtPosition(position)).onClick(view);
    }

}
