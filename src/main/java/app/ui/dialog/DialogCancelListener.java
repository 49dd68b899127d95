/*
 * Reacts to a dialog being cancelled, with the mode chosen at construction deciding how the
 * attached data object is used. Modes 0 and 2 dismiss an edit dialog only while its activity
 * reports resumed, and in both cases they hide the soft keyboard from its text field. Mode 1
 * cancels a web dialog, mode 3 passes a preference store to NewVersionDialog.clearNewVersionPrefs,
 * and mode 4 dismisses and calls the menu host's onNavigationRefresh. Any other mode calls
 * startDirectPurchase on the holder's payment target when one is set.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

import com.facebook.internal.WebDialog;

import app.menu.TagEditDialogFragment;

import app.permission.ServiceBoundActivity;
import app.permission.PaymentSupportedActivity;

import app.about.NewVersionDialog;
import app.settings.prefs.PackagePreferenceStore;

import app.dialogs.MainMenuDialogFragment;
import app.dialogs.PaymentHolder;
import app.dialogs.PaymentTarget;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int mode;
    /**
     * Each branch casts this to the type its mode expects, so a mismatched pair throws
     * ClassCastException when the dialog is cancelled.
     */
    public final Object data;

    public DialogCancelListener(Object data, int mode) {
        this.mode = mode;
        this.data = data;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (mode) {
            case 0: {
                FavoriteEditDialog dialogFragment = (FavoriteEditDialog) data;
                // The activity must be a ServiceBoundActivity. When it is not resumed the dismiss
                // is skipped, but the keyboard is still hidden.
                if (((ServiceBoundActivity) dialogFragment.getActivity()).resumed) {
                    dialog.dismiss();
                }
                // Ukrywa klawiaturę
                InputMethodManager mgr2 = (InputMethodManager) dialogFragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                mgr2.hideSoftInputFromWindow(dialogFragment.nameInput.getWindowToken(), 0);
                break;
            }
            case 1: {
                WebDialog webDialog = (WebDialog) data;
                webDialog.cancel();
                break;
            }
            case 2: {
                TagEditDialogFragment tagDialog = (TagEditDialogFragment) data;
                if (((ServiceBoundActivity) tagDialog.requireActivity()).resumed) {
                    dialog.dismiss();
                }
                InputMethodManager inputMgr = (InputMethodManager) tagDialog.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMgr.hideSoftInputFromWindow(tagDialog.editText.getWindowToken(), 0);
                break;
            }
            case 3: {
                PackagePreferenceStore prefs = (PackagePreferenceStore) data;
                NewVersionDialog.clearNewVersionPrefs(prefs);
                break;
            }
            case 4: {
                MainMenuDialogFragment menuDialog = (MainMenuDialogFragment) data;
                dialog.dismiss();
                menuDialog.host.onNavigationRefresh();
                break;
            }
            default: {
                PaymentHolder holder = (PaymentHolder) data;
                PaymentTarget target = holder.target;
                // A null target ends the handling with no effect.
                if (target != null) {
                    ((PaymentSupportedActivity) target).startDirectPurchase();
                }
            }
        }
    }
}
