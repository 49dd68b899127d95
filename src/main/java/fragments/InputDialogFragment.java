package fragments;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import app.dialogs.BaseDialogFragment;
import app.settings.handlers.ArgsCallback;

/**
 * Input dialog of the settings dialogs; its arguments carry the dialog type as an action string
 * ("extra.type"). Its button (app.dialog2.DialogClickHandler kind 23) hides the keyboard and
 * reports that type to the callback.
 */
public class InputDialogFragment extends BaseDialogFragment {
    /** The system keyboard service; set on attach. */
    public InputMethodManager inputMethodManager;
    /** The host, when it implements ArgsCallback; otherwise null and nothing is reported. */
    public ArgsCallback callback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        this.callback = context instanceof ArgsCallback ? (ArgsCallback) context : null;
    }
}
