/*
 * Builds the action menu for one point list item read from the "param.item" argument. Details and
 * shortcut are always included. Favorite is added unless the point is already a favorite, share
 * when BuildFlags.hasNaviFeatures is set, and travel time unless it is the my-saved-location
 * point. Delete goes last unless the label marks a recent point. Clicks go to a
 * PointActionsClickListener holding the same action list, the item, its location and a
 * FavoriteLocationJobHandler.
 */
package app.menu;

import app.activity.jobs.FavoriteLocationJobHandler;
import app.flow.BuildFlags;
import app.model.FavoriteLocation;
import app.permission.ServiceBoundActivity;
import app.pointlist.PointListItem;
import app.dialogs.BaseDialogFragment;
import app.ui.StyledAlertBuilder;
import app.ui4.UiHelper;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.fragment.app.FragmentActivity;

import com.welrira.R;

import java.util.ArrayList;

public class PointActionsDialogFragment extends BaseDialogFragment {
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        Intrinsics.checkNotNull(args);
        PointListItem item = (PointListItem) widgets.UiComponents.getParcelableCompat(args, "param.item", PointListItem.class);
        // A null item throws IllegalStateException, so no menu is built without a point.
        if (item == null) throw new IllegalStateException();
        boolean favorite = args.getBoolean("param.favorite");
        boolean mySavedLocation = args.getBoolean("param.my_saved_location");
        ArrayList<PointAction> menuItems = new ArrayList<>();
        if (!favorite) menuItems.add(PointAction.FAVORITE);
        if (BuildFlags.hasNaviFeatures) menuItems.add(PointAction.SHARE);
        if (!mySavedLocation) menuItems.add(PointAction.CHECK_TRAVEL_TIME);
        menuItems.add(PointAction.POINTS_DETAILS);
        menuItems.add(PointAction.SHORTCUT);
        FavoriteLocation location = item.location;
        // Points whose label ends with the "recent" suffix cannot be deleted.
        if (location.label != null) {
            // The label is lower-cased and trimmed and the recent string is lower-cased, so if the
            // recent string were "Recent", a label "Home recent " would match and get no delete
            // entry.
            String label = location.label.toLowerCase();
            String sortingData = getContext().getString(R.string.recent).toLowerCase();
            if (!label.trim().endsWith(sortingData)) {
                menuItems.add(PointAction.DELETE);
            }
        } else {
            // A point with no label always gets the delete entry.
            menuItems.add(PointAction.DELETE);
        }

        FragmentActivity activity = getActivity();
        ArrayList<String> labels = new ArrayList<>();
        for (PointAction action : menuItems) {
            labels.add(getString(action.labelRes));
        }
        // The labels are built in the order of menuItems, which the click listener indexes by
        // position.
        AdapterView<ListAdapter> menu = UiHelper.createListView(activity, labels.toArray(new String[menuItems.size()]));
        FavoriteLocationJobHandler helper = new FavoriteLocationJobHandler((ServiceBoundActivity) requireActivity());
        menu.setOnItemClickListener(new PointActionsClickListener(this, menuItems, item, location, mySavedLocation, helper));
        return StyledAlertBuilder.of(requireActivity()).setView(menu).create();
    }
}
