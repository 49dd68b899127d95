package app.dialogs;

/**
 * Told which button of a yes/no dialog the user pressed.
 */
public interface ChoiceListener {
    void onPositive();

    void onNegative();
}
