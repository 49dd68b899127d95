package routedialogs;

import androidx.fragment.app.DialogFragment;

/** The dialog shown on arrival at the destination. */
public class DestinationDialog extends DialogFragment {
}
