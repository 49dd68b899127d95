/*
 * Click handler for a CredentialsDialogFragment dialog about the GET_ACCOUNTS permission, with
 * kind picking the reaction. Both branches reach the RegistrationPresenter through the fragment's
 * account view model config, and the button index is ignored. Kind 0 logs, then asks the presenter
 * activity's permission helper to request that permission's group. Any other kind logs, then moves
 * the flow to the SUBMIT_CREDENTIALS step without requesting anything.
 */
package registration.ui;

import android.content.DialogInterface;

import com.welrira.registration.RegistrationActivity;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import app.preferences.PermissionGroup;

import app.permission.PermissionHelper;
import app.permission.ServiceBoundActivity;

import kotlin.jvm.internal.Intrinsics;

import debug.DebugLog;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final CredentialsDialogFragment owner;

    public PermissionDialogListener(final CredentialsDialogFragment owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final CredentialsDialogFragment owner = this.owner;
        switch(this.kind) {
            case 0: {
                final ContactsAccountViewModel viewModel = owner.getAccountViewModel();
                // The config must be a RegistrationPresenter, or this cast throws
                // ClassCastException.
                final RegistrationPresenter registrationPresenter = (RegistrationPresenter)viewModel.getConfig();
                final String permission = "android.permission.GET_ACCOUNTS";
                final ReleaseLog log = ReleaseLogHolder.releaseLog;
                final StringBuilder sb = new StringBuilder();
                sb.append("RC oRPPA ");
                sb.append(permission);
                DebugLog.log(sb.toString());
                final ServiceBoundActivity activity = registrationPresenter.activity;
                // The presenter's activity is a late-set property; if it is still unset, this
                // throws UninitializedPropertyAccessException, and the throw null line is never
                // reached.
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                final PermissionHelper permissionHelper = activity.permissionHandler;
                // The permission is mapped to its PermissionGroup first, because the helper takes
                // a group rather than a permission string.
                permissionHelper.handlePermissionRequest(PermissionGroup.fromPermission(permission), false, true, true);
                return;
            }
            default: {
                final RegistrationPresenter registrationPresenter = (RegistrationPresenter)owner.getAccountViewModel().getConfig();
                final String permission = "android.permission.GET_ACCOUNTS";
                final ReleaseLog log = ReleaseLogHolder.releaseLog;
                final StringBuilder sb = new StringBuilder();
                sb.append("RC oRPNA ");
                sb.append(permission);
                DebugLog.log(sb.toString());
                final RegistrationActivity activity = registrationPresenter.viewPresenter;
                // The same late-set check applies to the presenter's viewPresenter before the step
                // change.
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("registrationViewPresenter");
                    throw null;
                }
                activity.showScreen(RegistrationStep.SUBMIT_CREDENTIALS);
                return;
            }
        }
    }
}
