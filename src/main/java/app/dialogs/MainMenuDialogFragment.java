package app.dialogs;

import androidx.fragment.app.DialogFragment;

/**
 * The main menu shown as a dialog; when it closes, its {@link #host} refreshes the navigation
 * state it shows.
 */
public class MainMenuDialogFragment extends DialogFragment {

    /** The screen that opened the menu. */
    public interface Host {
        /** Called after the menu closed, so the screen shows the current navigation state. */
        void onNavigationRefresh();
    }

    public Host host;
}
