package app.dialogs;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's dialog fragments. It adds access to the hosting activity as the
 * {@link DialogHostActivity} that hears how a prompt dialog was closed.
 */
public class BaseDialogFragment extends DialogFragment {

    /**
     * The attached activity as a dialog host, or null when the dialog is not attached or its
     * activity does not host dialogs.
     */
    public DialogHostActivity getHostActivity() {
        FragmentActivity activity = getActivity();
        return activity instanceof DialogHostActivity ? (DialogHostActivity) activity : null;
    }
}
