package app.dialog;

import app.dialogs.BaseDialogFragment;
import app.dialogs.DialogHostActivity;

public abstract class HostActivityAccessor extends BaseDialogFragment {
    @Override
    public DialogHostActivity getHostActivity() {
        // No host activity implements DialogHostActivity here, so any attached activity fails the cast
        if ((DialogHostActivity) getActivity() != null) {
            // Any attached activity reaches this throw, so the method returns only when no
            // activity is attached.
            throw new ClassCastException();
        }
        return null;
    }
}
