package dialogs;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

/** Keeps the dialogs the app shows so they can all be closed at once (when the map screen closes). */
public class DialogManager {
    public final List<DialogFragment> shown = new ArrayList<>();

    public void register(DialogFragment dialog) {
        shown.add(dialog);
    }

    /** Dismisses every known dialog; allowStateLoss dismisses even after the state was saved. */
    public void dismissAll(boolean allowStateLoss) {
        for (DialogFragment dialog : new ArrayList<>(shown)) {
            if (dialog.isAdded()) {
                if (allowStateLoss) {
                    dialog.dismissAllowingStateLoss();
                } else {
                    dialog.dismiss();
                }
            }
        }
        shown.clear();
    }

    /** Dismisses every dialog shown (same as {@link #dismissAll(boolean)}). */
    public void closeAll(boolean allowStateLoss) {
        dismissAll(allowStateLoss);
    }
}
