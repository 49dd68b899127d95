/*
 * Handles dialog buttons on the profile screen, with the step chosen by the mode given at
 * construction. Mode 0 finishes the activity. Mode 1 runs validation and the nickname checks
 * before submitting. Mode 2 submits at once. Any other mode shows the error dialog with string
 * resource 2131952193.
 */
package app.settings.handlers;

import android.content.DialogInterface;

import com.welrira.ui.activity.menus.settings.MyProfileActivity;

import app.support.StringUtils;

public final class ProfileDialogClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final MyProfileActivity profileActivity;

    public ProfileDialogClickListener(MyProfileActivity myProfileActivity, int i) {
        this.mode = i;
        this.profileActivity = myProfileActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MyProfileActivity activity = this.profileActivity;
        switch (this.mode) {
            case 0:
                int i2 = MyProfileActivity.defaultFlags;
                activity.finish();
                return;
            case 1:
                int i3 = MyProfileActivity.defaultFlags;
                // A true result from validateInput ends the click with nothing else done.
                if (activity.validateInput()) {
                    return;
                }
                // The nickname is checked only while its input is enabled. With the input
                // disabled, the flow goes straight to submitProfile.
                if (activity.nicknameEditor.nicknameInput.isEnabled()) {
                    if (StringUtils.isBlank(activity.nicknameEditor.getNickname())) {
                        // A blank nickname gets the same error text as the default mode, and
                        // nothing is submitted.
                        activity.showErrorDialog(activity.getString(2131952193));
                        return;
                    } else {
                        // A non-blank nickname leads to a confirmation dialog instead of
                        // submitting here.
                        activity.showConfirmDialog();
                        return;
                    }
                }
                activity.submitProfile();
                return;
            case 2:
                int i4 = MyProfileActivity.defaultFlags;
                activity.submitProfile();
                return;
            default:
                int i5 = MyProfileActivity.defaultFlags;
                activity.showErrorDialog(activity.getString(2131952193));
                return;
        }
    }
}
