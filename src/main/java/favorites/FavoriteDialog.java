/*
 * Declares a dialog fragment for adding or editing a favourite location, and the listener
 * interface its saving screen implements; newInstance stores the wrapped location and the edit
 * flag in the fragment arguments.
 */
package favorites;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.welrira.utils.DataChunkParcelable;

import model.LocationResult;

/** The dialog adding or editing a favourite location. */
public class FavoriteDialog extends DialogFragment {
    /** The screen the dialog saves through. */
    public interface Listener {
        int getNewFavoriteDefaultName();

        void addToFavorites(LocationResult location);
    }

    public static FavoriteDialog newInstance(LocationResult location, boolean edit) {
        FavoriteDialog dialog = new FavoriteDialog();
        Bundle args = new Bundle();
        args.putParcelable("arg.location", DataChunkParcelable.wrap(location));
        args.putBoolean("arg.edit", edit);
        // Values set through setArguments are kept by the framework when it re-creates the
        // fragment.
        dialog.setArguments(args);
        return dialog;
    }
}
