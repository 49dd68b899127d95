/*
 * Builds the dialog that names a new favorite or renames or deletes an existing one, reading the
 * favorite from its arguments. The name field is prefilled with the current label and focused, and
 * the title and the delete button depend on whether a label exists. Buttons go through
 * FavoriteDialogClickListener to saveFavorite. That method updates the name through the bound
 * service, notifies the activity and parent fragment when they implement
 * FavoriteSelectionCallback, hides the keyboard and dismisses the dialog.
 */
package app.ui.dialog;

import app.model.FavoriteLocation;

import app.ui.StyledAlertBuilder;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welrira.R;
import com.welrira.view.NaviEditText;

import java.util.HashSet;
import java.util.Set;

import app.dispatch.TaskDispatcher;

import app.permission.ServiceBoundActivity;

import app.core2.NaviServiceBase;

import app.support.ParcelableChunk;

import app.dialogs.BaseDialogFragment;

public class FavoriteEditDialog extends BaseDialogFragment {
    /**
     * Assigned in onCreateDialog and read by the click and cancel listeners, both for the typed
     * text and for the window token used to hide the keyboard.
     */
    public NaviEditText nameInput;

    /**
     * The favorite travels wrapped in the arguments, so a recreated fragment can rebuild the
     * dialog. Passing false hides the delete button.
     */
    public static FavoriteEditDialog newInstance(FavoriteLocation favorite, boolean allowDelete) {
        FavoriteEditDialog dialog = new FavoriteEditDialog();

        Bundle args = new Bundle();
        args.putParcelable("param.favorite", ParcelableChunk.wrap(favorite));
        args.putBoolean("param.allow_deleting", allowDelete);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstance) {
        FavoriteLocation favorite = FavoriteLocation.ofNullable(ParcelableChunk.fromBundle(getArguments(), "param.favorite"));
        String label = favorite.label;

        View dialogView = View.inflate(getActivity(), R.layout.dialog_rename_favorite, null);
        nameInput = (NaviEditText) dialogView.findViewById(R.id.name);
        nameInput.setTag(getString(R.string.markerName));

        if (label != null) {
            nameInput.setText(label);
        } else {
            nameInput.setText("");
        }

        nameInput.requestFocus();
        nameInput.autoFocus = true;

        // Posting to the main looper delays the dispatcher task until after onCreateDialog
        // returns. The task receives this fragment and the label.
        new Handler(Looper.getMainLooper()).post(new TaskDispatcher(14, this, label));

        StyledAlertBuilder builder = StyledAlertBuilder.of(getActivity());
        builder.setTitle(label != null ? R.string.favorites_rename : R.string.favorites_add_point);
        builder.setView(dialogView);
        builder.setPositiveButton(R.string.save, new FavoriteDialogClickListener(this, favorite, 0));

        Bundle arg = getArguments();
        // A missing flag defaults to true, so delete is offered for any labelled favorite unless
        // newInstance passed false.
        if (label != null && arg.getBoolean("param.allow_deleting", true)) {
            builder.setNegativeButton(R.string.base_delete, new FavoriteDialogClickListener(this, favorite, 1));
        }
        builder.setOnCancelListener(new DialogCancelListener(this, 0));

        return builder.create();
    }

    /**
     * Nothing happens, and the dialog stays open, when the activity has no service. The activity
     * must be a ServiceBoundActivity.
     */
    public final void saveFavorite(FavoriteLocation favorite, String newLabel, DialogInterface dialog) {
        FragmentActivity activity = getActivity();
        NaviServiceBase service = ((ServiceBoundActivity) activity).getContextService();
        if (service != null) {
            Set<FavoriteSelectionCallback> listeners = new HashSet<>();
            if (activity instanceof FavoriteSelectionCallback) {
                listeners.add((FavoriteSelectionCallback) activity);
            }
            Fragment host = getParentFragment();
            if (host instanceof FavoriteSelectionCallback) {
                listeners.add((FavoriteSelectionCallback) host);
            }
            // Listeners are gathered first, and each one gets the updated favorite once the store
            // has changed it.
            FavoriteLocation updated = service.locationService.userLocations.updateName(favorite, newLabel);
            for (FavoriteSelectionCallback listener : listeners) {
                listener.onFavoriteChanged(updated);
            }
            // Ukrywa klawiaturę
            InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            mgr.hideSoftInputFromWindow(nameInput.getWindowToken(), 0);
            dialog.dismiss();
        }
    }
}
