package wizard;

import android.content.DialogInterface;

import com.welrira.ui.activity.registration.WizardFillDataActivity;

/**
 * The buttons of the wizard's account mismatch dialogs: 0 switches to logging in (the e-mail has
 * an account), 2 switches to creating a new account (it has none); 1 and 3 cancel. Either way the
 * form stops loading so the user can go on.
 */
public final class WizardDialogListener implements DialogInterface.OnClickListener {
    public final WizardFillDataActivity activity;
    public final int kind;

    public WizardDialogListener(WizardFillDataActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                switchTo(WizardAction.LOGIN);
                break;
            case 2:
                switchTo(WizardAction.CREATE_NEW_USER);
                break;
            default:
                break;
        }
        activity.setLoading(false);
        dialog.dismiss();
    }

    private void switchTo(WizardAction action) {
        activity.action = action;
        activity.initViews();
    }
}
