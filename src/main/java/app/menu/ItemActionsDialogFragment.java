/*
 * Builds a dialog that lists the actions available for one PointListItem passed in the fragment
 * arguments. onCreate stores the parent PlacesListFragment as host, and onCreateDialog reads the
 * item, trims a fixed action list by argument flags and by the item's tag, turns the remaining
 * actions into labels and gives the list and the actions to an ItemClickDispatcher2 for click
 * handling. The parent is cast without a check, so the fragment must be shown as a child of a
 * PlacesListFragment, with arguments that hold "extra.item".
 */
package app.menu;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ItemClickDispatcher2;
import app.ui.StyledAlertBuilder;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.BaseDialogFragment;
import app.flow.BuildFlags;
import app.pointlist.PointListItem;
import app.ui.dialog.PlacesListFragment;
import app.ui4.UiHelper;
import widgets.UiComponents;

import java.util.ArrayList;
import java.util.Arrays;

public class ItemActionsDialogFragment extends BaseDialogFragment
{

    public PointListItem item;
    public PlacesListFragment host;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.host = (PlacesListFragment) getParentFragment();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Bundle arguments = getArguments();
        Intrinsics.checkNotNull(arguments);
        this.item = (PointListItem) UiComponents.getParcelableCompat(arguments, "extra.item", PointListItem.class);
        // The display order is fixed here; the steps below only remove entries, so the remaining
        // actions keep this order.
        ArrayList<ItemAction> actions = new ArrayList<ItemAction>(Arrays.asList(
                ItemAction.SHARE,
                ItemAction.ADD_TAG,
                ItemAction.CHANGE_TAG,
                ItemAction.REMOVE_TAG,
                ItemAction.CHECK_TRAVEL_TIME,
                ItemAction.CREATE_SHORTCUTS,
                ItemAction.DELETE,
                ItemAction.DETAILS,
                ItemAction.EDIT_NAME));

        // SHARE needs the navi build flag. DELETE is dropped only when the caller flags it as
        // unsupported, and CHECK_TRAVEL_TIME stays only when it is enabled; a missing boolean
        // reads as false.
        if (!BuildFlags.hasNaviFeatures)
            actions.remove(ItemAction.SHARE);
        if (arguments.getBoolean("extra.delete_unsupported"))
            actions.remove(ItemAction.DELETE);

        if (!arguments.getBoolean("extra.check_travel_info"))
            actions.remove(ItemAction.CHECK_TRAVEL_TIME);


        // Tag actions: none without group support; otherwise ADD_TAG for an untagged item, and
        // CHANGE_TAG and REMOVE_TAG for a tagged one.
        if (!arguments.getBoolean("extra.enable.group.option"))
        {
            actions.remove(ItemAction.ADD_TAG);
            actions.remove(ItemAction.CHANGE_TAG);
            actions.remove(ItemAction.REMOVE_TAG);
        } else if (this.item.tag == null)
        {
            actions.remove(ItemAction.CHANGE_TAG);
            actions.remove(ItemAction.REMOVE_TAG);
        } else
        {
            actions.remove(ItemAction.ADD_TAG);
        }

        FragmentActivity activity = getActivity();
        String[] titles = new String[actions.size()];
        // titles[i] is the label of actions.get(i), so a clicked position maps straight back to
        // the action the dispatcher receives.
        for (int i = 0; i < titles.length; i++)
        {
            titles[i] = getString(actions.get(i).labelResId);
        }
        AdapterView list = UiHelper.createListView(activity, titles);
        list.setOnItemClickListener(new ItemClickDispatcher2(3, this, actions));
        return StyledAlertBuilder.of(activity).setView(list).create();
    }
}
