/*
 * Runs one of two cleanups when a dialog is dismissed, picked by the kind given at construction.
 * The untyped owner is cast to match the kind. Kind 0 expects a PackagePreferenceStore and clears
 * the stored new-version entries. Any other kind expects an AlertDialogFragment and starts a
 * direct purchase on its listener.
 */
package app.about;

import android.content.DialogInterface;

import app.permission.PaymentSupportedActivity;

import app.dialogs.AlertDialogFragment;

import app.settings.prefs.PackagePreferenceStore;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object owner;

    public DismissListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // A mismatched owner type for the chosen kind throws ClassCastException at dismissal.
        switch (this.kind) {
            case 0:
                NewVersionDialog.clearNewVersionPrefs((PackagePreferenceStore) this.owner);
                break;
            default:
                PaymentSupportedActivity target = ((AlertDialogFragment) this.owner).getListener();
                // A fragment with no listener makes the dismissal do nothing.
                if (target != null) {
                    ((PaymentSupportedActivity) target).startDirectPurchase();
                }
                break;
        }
    }
}
