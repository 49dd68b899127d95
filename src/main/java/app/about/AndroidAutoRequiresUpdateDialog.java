package app.about;

import android.app.Dialog;
import android.os.Bundle;

import app.dialogs.BaseDialogFragment;
import app.ui.StyledAlertBuilder;

import pl.welrira.market.R;

/**
 * Tells the user that Android Auto needs a newer version of the app. Shown on the current screen
 * when the car connection reports it (tag "androidAutoRequiresAppUpdateDialog"); OK only closes it.
 */
public final class AndroidAutoRequiresUpdateDialog extends BaseDialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return StyledAlertBuilder.of(getActivity())
                .setTitle(R.string.android_auto_requires_app_update_title)
                .setMessage(R.string.android_auto_requires_app_update_message)
                .setPositiveButton(R.string.ok, null)
                .create();
    }
}
