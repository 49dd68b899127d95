package y6;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.welrira.ui.activity.registration.RegistrationNewAccountEmailActivity;

/**
 * "Forward" in the new-account dialog shown when no e-mail was typed: finishes the screen with
 * RESULT_OK and "result.email_entered" false (the caller learns no address was given).
 */
public final class ForwardListener implements DialogInterface.OnClickListener {
    public final RegistrationNewAccountEmailActivity activity;

    public ForwardListener(RegistrationNewAccountEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent();
        intent.putExtra("result.email_entered", false);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
