package dialogs;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog offering rows to pick from; the picked row's value goes to {@link #listener} and the
 * dialog closes.
 */
public class ChoiceDialog extends DialogFragment {

    /** Told the value of the row the user picked. */
    public interface Listener {
        void onChoice(Object value);
    }

    public Listener listener;
}
