package app.dialogs;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.core2.NaviServiceBase;
import app.model.FavoriteLocation;
import app.permission.ServiceBoundActivity;
import app.poi.RouteWaypointStore;
import app.settings.prefs.PackagePreferenceStore;
import app.ui.dialog.FavoriteSelectionCallback;

import java.util.LinkedHashSet;
import java.util.Set;

import tags.TagStore;

/**
 * OK button of FavoriteDialogFragment. Kind 0 (modification): the tag typed in the dialog's input
 * is stored on the favourite (blank clears it) and remembered among the user's tags. Kind 1
 * (creation): the point is added to the favourites with its own tag. Either way the hosting
 * activity and parent fragment are told about the changed favourite. Nothing happens while the
 * service is unbound.
 */
public final class FavoriteClickListener implements DialogInterface.OnClickListener {
    public final FavoriteDialogFragment fragment;
    public final FavoriteLocation favorite;
    public final int kind;

    public FavoriteClickListener(FavoriteDialogFragment fragment, FavoriteLocation favorite, int kind) {
        this.fragment = fragment;
        this.favorite = favorite;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FragmentActivity activity = fragment.getActivity();
        if (!(activity instanceof ServiceBoundActivity)) {
            return;
        }
        NaviServiceBase service = ((ServiceBoundActivity) activity).getContextService();
        if (service == null) {
            return;
        }
        RouteWaypointStore userLocations = service.locationService.userLocations;
        FavoriteLocation updated;
        if (kind == 0) {
            String tag = fragment.input.getText().toString().replaceAll("\\n|\\r", " ").trim();
            if (tag.isEmpty()) {
                tag = null;
            } else {
                TagStore tags = new TagStore();
                tags.preferences = new PackagePreferenceStore(activity);
                tags.addTag(tag);
            }
            updated = userLocations.setTag(favorite, tag);
        } else {
            FavoriteLocation added = userLocations.store.addOrUpdate(favorite, true, true);
            updated = userLocations.setTag(added, favorite.tag);
        }
        Set<FavoriteSelectionCallback> listeners = new LinkedHashSet<>();
        if (activity instanceof FavoriteSelectionCallback) {
            listeners.add((FavoriteSelectionCallback) activity);
        }
        Fragment parent = fragment.getParentFragment();
        if (parent instanceof FavoriteSelectionCallback) {
            listeners.add((FavoriteSelectionCallback) parent);
        }
        for (FavoriteSelectionCallback listener : listeners) {
            listener.onFavoriteChanged(updated);
        }
        dialog.dismiss();
    }
}
