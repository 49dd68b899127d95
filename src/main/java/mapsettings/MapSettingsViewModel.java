package mapsettings;

import kotlinx.coroutines.flow.StateFlow;

/**
 * State and actions of the map settings section: its title, subtitle and selected card colour,
 * and the confirmation dialog with its icon case.
 */
public interface MapSettingsViewModel {
    /** The section title (String). */
    StateFlow<String> titleState();

    /** The section subtitle (String). */
    StateFlow<String> subtitleState();

    /** The colour id of the selected card (Integer). */
    StateFlow<Integer> colorState();

    /** Whether the confirmation dialog is shown (Boolean). */
    StateFlow<Boolean> dialogVisibleState();

    /** The icon case the confirmation dialog's message is chosen by. */
    StateFlow<IconCase> iconCaseState();

    /** The confirmation dialog's confirm button was pressed. */
    void confirm();

    /** The confirmation dialog's cancel button was pressed. */
    void cancel();

    /** The confirmation dialog was dismissed. */
    void dismiss();

    /** The card of colour colorId was picked. */
    void selectColor(int colorId);
}
