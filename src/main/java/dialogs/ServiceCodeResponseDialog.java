package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.welrira.ui.activity.menus.settings.ServiceCodeActions;

/**
 * The server's answer to an entered service (activation) code: its message (arg.message) with an
 * OK button. OK hands the answer's follow-up action (arg.action, absent for none) and information
 * address (arg.info.url) to the screen's {@link ServiceCodeResponseListener}: the activity itself
 * or the one its {@link ServiceCodeActions.Host} gives.
 */
public class ServiceCodeResponseDialog extends DialogFragment {

    /** Runs the follow-up of a service code answer. */
    public interface ServiceCodeResponseListener {
        void onServiceCodeResult(Integer action, String infoUrl);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        final Integer action = args.containsKey("arg.action") ? Integer.valueOf(args.getInt("arg.action")) : null;
        final String infoUrl = args.getString("arg.info.url");
        return new AlertDialog.Builder(requireContext())
                .setMessage(args.getString("arg.message"))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    ServiceCodeResponseListener listener = findListener();
                    if (listener != null) {
                        listener.onServiceCodeResult(action, infoUrl);
                    }
                })
                .create();
    }

    private ServiceCodeResponseListener findListener() {
        FragmentActivity activity = getActivity();
        if (activity instanceof ServiceCodeResponseListener) {
            return (ServiceCodeResponseListener) activity;
        }
        if (activity instanceof ServiceCodeActions.Host) {
            return ((ServiceCodeActions.Host) activity).getResponseListener();
        }
        return null;
    }
}
