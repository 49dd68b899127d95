/*
 * Shows rename and remove choices for one tag of a places list. onCreate takes the parent fragment
 * as both listener and host, so the dialog has to be shown from a PlacesListFragment's child
 * fragment manager. onCreateDialog reads the tag from "extra.tag", lists both actions in order,
 * and passes that list to an ItemClickDispatcher2 so a click position maps back to an action.
 */
package app.menu;

import app.ui.StyledAlertBuilder;
import app.ui.ItemClickDispatcher2;
import app.dialogs.BaseDialogFragment;
import app.ui.dialog.PlacesListFragment;
import app.ui4.UiHelper;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class TagOptionsDialogFragment extends BaseDialogFragment {
    public String tag;
    public PlacesListFragment listener;
    /** The list fragment the menu acts on (the same as listener), as the click dispatcher names it. */
    public PlacesListFragment host;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getParentFragment is null when the dialog is shown from an activity's manager, and the
        // cast throws if the parent is any other fragment type.
        listener = (PlacesListFragment) getParentFragment();
        host = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // requireArguments throws when no arguments were set; a missing "extra.tag" key only
        // leaves tag null.
        tag = args.getString("extra.tag");

        ArrayList<TagAction> actions = new ArrayList<>(Arrays.asList(TagAction.RENAME_TAG, TagAction.REMOVE_TAG));
        FragmentActivity activity = requireActivity();
        ArrayList<String> labels = new ArrayList<>(actions.size());
        for (TagAction action : actions) {
            labels.add(getString(action.labelRes));
        }
        AdapterView<ListAdapter> menu = UiHelper.createListView(activity, labels.toArray(new String[0]));
        menu.setOnItemClickListener(new ItemClickDispatcher2(2, this, actions));
        return StyledAlertBuilder.of(activity).setView(menu).create();
    }
}
