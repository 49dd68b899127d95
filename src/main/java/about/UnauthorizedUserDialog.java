package about;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import pl.welrira.market.R;

/**
 * Tells the user that their account is not authorised (not registered or logged out on the
 * server). Shown by the map under the tag "user_unauthorized_dialog"; the single button only
 * dismisses it.
 */
public final class UnauthorizedUserDialog extends DialogFragment {
    public UnauthorizedUserDialog() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.user_unauthorized_title)
                .setMessage(R.string.user_unauthorized_message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
