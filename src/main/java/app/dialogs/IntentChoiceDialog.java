/*
 * Shows a success dialog whose body is the text from the "param.extra" argument, and adds an Open
 * button when the arguments also contain "param.intent". The host context is cast to
 * IntentLauncher on attach, so a host that does not implement it fails there with
 * ClassCastException.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;
import app.navigation.DialogButtonClickListener;
import app.ui.StyledAlertBuilder;
import app.ui4.UiHelper;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.welrira.R;

public class IntentChoiceDialog extends BaseDialogFragment {
    public IntentLauncher launcher;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        launcher = (IntentLauncher) context;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        bundle = getArguments();
        // Arguments are required; checkNotNull throws if the fragment was created without any.
        Intrinsics.checkNotNull(bundle);

        String message = bundle.getString("param.extra");
        StyledAlertBuilder builder = StyledAlertBuilder.of(getActivity());

        // With an intent, Open is the positive button and OK is a neutral button that only
        // dismisses; without one, OK alone is the positive button.
        if (bundle.containsKey("param.intent")) {
            builder.setPositiveButton(R.string.open, new DialogButtonClickListener(12, this, bundle));
            builder.setNeutralButton(R.string.ok, null);
        } else {
            builder.setPositiveButton(R.string.ok, null);
        }

        builder.setTitle(R.string.dlg_title_success)
                .setView(UiHelper.inflateTextViewWithClick(getActivity(), message, null));
        return builder.create();
    }
}
