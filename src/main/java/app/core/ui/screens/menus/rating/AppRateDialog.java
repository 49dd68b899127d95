/*
 * Builds a two-button dialog. The positive button opens the app's store page, found by its package
 * name, and the negative button only cancels. Each outcome is reported to the hosting activity
 * when that activity implements Listener.
 */
package app.core.ui.screens.menus.rating;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import pl.welrira.market.R;

/**
 * Asks the user to rate the app in the store.
 */
public class AppRateDialog extends DialogFragment {
    /** Told how the dialog ended. */
    public interface Listener {
        void onDismissed();

        void onCancel();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setMessage(R.string.app_name)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    String pkg = requireActivity().getPackageName();
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
                    listener().ifPresent(Listener::onDismissed);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> listener().ifPresent(Listener::onCancel))
                .create();
    }

    /**
     * Looked up on each click instead of being stored, so it follows whatever activity the
     * fragment is attached to at that moment. It is empty when there is no activity or the
     * activity is not a Listener.
     */
    private java.util.Optional<Listener> listener() {
        return getActivity() instanceof Listener ? java.util.Optional.of((Listener) getActivity()) : java.util.Optional.empty();
    }
}
