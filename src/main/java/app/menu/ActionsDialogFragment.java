/*
 * Builds a list dialog of point menu actions from label strings passed in the arguments.
 * onCreateDialog matches each string in "key.actions" against the label of every PointMenuAction
 * and keeps the matches in argument order. It reads the labels back from resources and shows them
 * in a list view whose clicks go to a PointMenuClickListener, which also gets the "key.position"
 * value. onAttach must run first and throws ClassCastException when the context does not implement
 * ActionDialogHost.
 */
package app.menu;

import app.ui.StyledAlertBuilder;
import app.dialogs.BaseDialogFragment;
import app.pointlist.PointMenuAction;
import app.ui4.UiHelper;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

public class ActionsDialogFragment extends BaseDialogFragment {
    public ActionDialogHost host;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = (ActionDialogHost) context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        int position = args.getInt("key.position");
        Resources resources = getActivity().getResources();
        String[] allowed = getArguments().getStringArray("key.actions");

        ArrayList<PointMenuAction> actions = new ArrayList<>();
        // For each allowed label, the first enum constant whose label matches is taken and the
        // inner loop stops. A label that matches nothing is dropped, so the menu can be shorter
        // than the array. A repeated label adds the same action twice.
        for (int i = 0; i < allowed.length; ++i) {
            for (PointMenuAction item : PointMenuAction.values()) {
                if (allowed[i].equals(resources.getString(item.labelRes))) {
                    actions.add(item);
                    break;
                }
            }
        }
        FragmentActivity activity = getActivity();
        Resources labelResources = getResources();
        int size = actions.size();
        String[] labels = new String[size];
        for (int i = 0; i < size; ++i) {
            labels[i] = labelResources.getString(actions.get(i).labelRes);
        }
        AdapterView<ListAdapter> menu = UiHelper.createListView(activity, labels);
        menu.setOnItemClickListener(new PointMenuClickListener(this, actions, position, 0));

        StyledAlertBuilder builder = StyledAlertBuilder.of(getActivity());
        builder.setView(menu);
        return builder.create();
    }

}
