package routedialogs;

import androidx.fragment.app.DialogFragment;

/** The dialog asking how to avoid the traffic jam ahead. */
public class TrafficJamDialog extends DialogFragment {
}
