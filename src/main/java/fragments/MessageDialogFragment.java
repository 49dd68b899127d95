package fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.settings.handlers.ArgsCallback;
import app.ui.StyledAlertBuilder;
import pl.welrira.market.R;

/**
 * Message dialog shown by SettingsDialogLauncherActivity for its message type (ordinal 9, code
 * 10). Dismissing it, by OK or back, reports that type to the host's ArgsCallback with no args.
 */
public class MessageDialogFragment extends DialogFragment {
    /** The launcher's dialog type code for this dialog. */
    public static final int ACTION_TYPE = 10;

    private boolean reported;

    public static MessageDialogFragment newInstance(String title, String message) {
        Bundle args = new Bundle();
        args.putString("extra.title", title);
        args.putString("extra.message", message);
        MessageDialogFragment fragment = new MessageDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        StyledAlertBuilder builder = StyledAlertBuilder.of(requireActivity());
        String title = args.getString("extra.title");
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setMessage(args.getString("extra.message"));
        builder.setPositiveButton(R.string.ok, (dialog, which) -> report());
        return builder.create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        report();
    }

    private void report() {
        if (reported) {
            return;
        }
        reported = true;
        if (getActivity() instanceof ArgsCallback) {
            ((ArgsCallback) getActivity()).onArgs(ACTION_TYPE, null);
        }
    }
}
