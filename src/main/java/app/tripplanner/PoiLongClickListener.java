/*
 * Handles long presses on the POI groups list. A SavedRoute item gets POI group filters through
 * PoiGroupsFragment.withGroupFilters and is shown in the host's route context menu; any other item
 * is left alone and the press is not consumed.
 */
package app.tripplanner;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.fragment.app.FragmentActivity;

import app.route5.HasType;
import app.route5.SavedRoute;

import com.welrira.ui.activity.menus.MainMenuActivity;

public final class PoiLongClickListener
implements AdapterView.OnItemLongClickListener {
    public final FragmentActivity activity;
    public final PoiGroupsFragment fragment;

    public PoiLongClickListener(PoiGroupsFragment poiGroupsFragment, FragmentActivity activity) {
        this.fragment = poiGroupsFragment;
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView adapterView, View view, int position, long id) {
        PoiGroupsFragment poiGroupsFragment = this.fragment;
        HasType hasType = ((HasType)((ListAdapter)adapterView.getAdapter()).getItem(position));
        // The fragment's listener must be a MainMenuActivity or the cast throws. Returning true
        // consumes the long press.
        if (hasType instanceof SavedRoute) {
            SavedRoute savedRoute = (SavedRoute)hasType;
            ((MainMenuActivity)poiGroupsFragment.listener).showRouteContextMenu(PoiGroupsFragment.withGroupFilters(this.activity, savedRoute));
            return true;
        }
        return false;
    }
}
