package fragments;

import android.content.Context;

import app.dialogs.BaseDialogFragment;

/**
 * Dialog that asks before leaving; its positive button (app.dialog2.DialogClickHandler kind 22)
 * dismisses it and tells the host that the exit was confirmed.
 */
public class ConfirmExitDialog extends BaseDialogFragment {
    /** Activity that leaves once the user confirms. */
    public interface Host {
        void onConfirmExit();
    }

    /** The hosting activity; set on attach. */
    public Host host;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement Host, or attaching throws ClassCastException.
        this.host = (Host) context;
    }
}
