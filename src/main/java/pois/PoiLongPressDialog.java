package pois;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import pl.welrira.market.R;

/**
 * The long-press menu of a row of the POI categories list: titled with the row's name, it offers
 * to show the category on the map (choice 0) or to hide it (choice 1), and hands the choice, with
 * the row's kind and packed list position from its arguments ("key.type",
 * "key.packed_position"), to the activity, which must be a {@link PoiLongPressListener}.
 */
public class PoiLongPressDialog extends DialogFragment {
    /** Told which choice was made for which row. */
    public interface PoiLongPressListener {
        /**
         * @param type the row kind (ExpandableListView.PACKED_POSITION_TYPE_GROUP or _CHILD)
         * @param toggle 0 to show (check) the category, 1 to hide (uncheck) it
         * @param packedPosition the row's packed position in the list
         */
        void onGroupCheckToggled(int type, int toggle, long packedPosition);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        final int type = arguments.getInt("key.type");
        final long packedPosition = arguments.getLong("key.packed_position");
        CharSequence[] choices = {getString(R.string.poi_category_show), getString(R.string.poi_category_hide)};
        return new AlertDialog.Builder(requireActivity())
                .setTitle(arguments.getString("key.title"))
                .setItems(choices, (dialog, which) -> {
                    if (getActivity() instanceof PoiLongPressListener) {
                        ((PoiLongPressListener) getActivity()).onGroupCheckToggled(type, which, packedPosition);
                    }
                })
                .create();
    }
}
