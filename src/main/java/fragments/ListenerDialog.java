package fragments;

import java.util.ArrayList;
import java.util.List;

import app.dialogs.BaseDialogFragment;
import app.settings.handlers.ArgsCallback;

/**
 * Dialog with any number of registered callbacks; its button (app.dialog2.DialogClickHandler
 * kind 28) reports action 10 to each of them, in the order they were added.
 */
public class ListenerDialog extends BaseDialogFragment {
    /** The callbacks told about the button, in registration order. */
    public final List<ArgsCallback> listeners = new ArrayList<>();
}
