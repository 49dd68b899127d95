package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.fragment.app.FragmentActivity;

import app.ui.ItemClickDispatcher2;
import app.ui.StyledAlertBuilder;
import app.ui4.UiHelper;

/**
 * The actions menu of a saved route: the rows are the labels in "param.labels" and a click on a
 * row runs the action of the same position in "param.ids" on the route (descriptor, a
 * RouteDescriptor) through ItemClickDispatcher2.
 */
public final class RouteActionsDialogFragment extends BaseDialogFragment {
    /** The route the actions apply to (a RouteDescriptor); set by whoever shows the menu. */
    public Object descriptor;

    public final Object getDescriptor() {
        return this.descriptor;
    }

    public final void setDescriptor(Object descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        String[] labels = args.getStringArray("param.labels");
        int[] ids = args.getIntArray("param.ids");
        FragmentActivity activity = requireActivity();
        AdapterView<ListAdapter> menu = UiHelper.createListView(activity, labels != null ? labels : new String[0]);
        menu.setOnItemClickListener(new ItemClickDispatcher2(5, this, new ActionIds(ids != null ? ids : new int[0])));
        return StyledAlertBuilder.of(activity).setView(menu).create();
    }
}
