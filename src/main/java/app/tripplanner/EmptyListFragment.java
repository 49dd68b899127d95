/*
 * Shows a list whose adapter may arrive before or after the view exists. updateAdapter stores the
 * adapter, and onCreateView calls it again with the stored adapter once the ListView is inflated.
 * Each call that receives an EventBus posts a diagnostic log event saying whether the adapter was
 * attached or which part was missing. Item clicks and long clicks go to handlers built from this
 * fragment and fixed numbers.
 */
package app.tripplanner;

import app.dialogs.PreviewRouteHost;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import app.analytics3.EventBus;
import app.gps.FrequentlyUsedPointsAdapter;
import app.menu.ItemLongClickListener;
import app.settings.servicetime.ItemClickHandler;

import com.welrira.R;
import com.welrira.scribe.model.LogCategory;
import com.welrira.scribe.model.events.LegacyLogEvent;

public final class EmptyListFragment
extends Fragment {
    public ListView listView;
    public FrequentlyUsedPointsAdapter adapter;
    public PreviewRouteHost listener;
    public PreviewRouteHost diagnosticsListener;

    /**
     * The context must implement both DiagnosticsListener and PreviewRouteHost.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both fields hold the same context object. Attaching fails with ClassCastException if the
        // context is not a PreviewRouteHost.
        this.listener = (PreviewRouteHost) context;
        this.diagnosticsListener = (PreviewRouteHost) context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.preference_listview_with_padding, viewGroup, false);
        this.listView = view.findViewById(R.id.list);
        this.listView.setOnItemClickListener(new ItemClickHandler(this, 5));
        this.listView.setOnItemLongClickListener(new ItemLongClickListener(this, 1));
        // Passing a null bus means this call, made during view creation, posts no diagnostic.
        this.updateAdapter(this.adapter, null);
        return view;
    }

    /**
     * For example, a call made before onCreateView keeps the adapter for later and, when given a
     * bus, posts "error:: listViewNotNull: false, adapterNotNull: true".
     */
    public final void updateAdapter(FrequentlyUsedPointsAdapter adapter, EventBus eventBus) {
        this.adapter = adapter;
        ListView listView = this.listView;
        String string;
        boolean listViewNotNull = listView != null;
        boolean adapterNotNull = false;
        if (adapter != null) {
            adapterNotNull = true;
        }
        if (listViewNotNull && adapterNotNull) {
            listView.setAdapter(adapter);
            string = "success:: adapter updated: " + adapter.hashCode();
            if (eventBus != null) {
                eventBus.post(new LegacyLogEvent("empty_list_diagnosis", LogCategory.SYSTEM, string));
            }
        } else {
            string = "error:: listViewNotNull: " + listViewNotNull + ", adapterNotNull: " + adapterNotNull;
            if (eventBus != null) {
                eventBus.post(new LegacyLogEvent("empty_list_diagnosis", LogCategory.SYSTEM, string));
            }
        }
    }
}
