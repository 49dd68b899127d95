package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.model.FavoriteLocation;
import app.poi.RouteWaypointStore;
import app.support.ParcelableChunk;
import app.ui.StyledAlertBuilder;
import app.ui.dialog.PlacesListFragment;

import pl.welrira.market.R;

/**
 * Adds a tag to a saved point or removes its tag, by the "param.dialog.mode" argument ("ADD_TAG"
 * or "REMOVE_TAG") for the point in "param.favorite". The parent fragment must be the
 * PlacesListFragment listing the point; the changed point is saved and the list's tags are
 * refreshed.
 */
public final class TagModeDialogFragment extends BaseDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        final FavoriteLocation favorite = FavoriteLocation.ofNullable(ParcelableChunk.fromBundle(args, "param.favorite"));
        boolean remove = "REMOVE_TAG".equals(args.getString("param.dialog.mode"));
        StyledAlertBuilder builder = StyledAlertBuilder.of(requireActivity());
        if (remove) {
            builder.setTitle(R.string.PointRemoveTagTitle);
            if (favorite != null && favorite.tag != null) {
                builder.setMessage(getString(R.string.tag_delete_question, favorite.tag));
            }
            builder.setPositiveButton(R.string.ok, (dialog, which) -> applyTag(favorite, null));
        } else {
            builder.setTitle(R.string.AddPointTagText);
            final EditText input = new EditText(requireContext());
            input.setSingleLine(true);
            if (favorite != null && favorite.tag != null) {
                input.setText(favorite.tag);
            }
            builder.setView(input);
            builder.setPositiveButton(R.string.ok, (dialog, which) -> {
                String tag = input.getText().toString().trim();
                applyTag(favorite, tag.isEmpty() ? null : tag);
            });
        }
        builder.setNegativeButton(R.string.cancel, null);
        return builder.create();
    }

    /** Stores the point with the tag (null for none) and refreshes the list's tags. */
    public final void applyTag(FavoriteLocation favorite, String tag) {
        Fragment parent = getParentFragment();
        if (favorite == null || !(parent instanceof PlacesListFragment)) {
            return;
        }
        PlacesListFragment list = (PlacesListFragment) parent;
        if (list.contextService == null) {
            return;
        }
        RouteWaypointStore store = list.contextService.modules.data.userLocations;
        FavoriteLocation changed = store.setTag(favorite, tag);
        store.saveChanges();
        list.onFavoriteChanged(changed);
        list.syncTags();
        list.refreshTagFilter();
    }
}
