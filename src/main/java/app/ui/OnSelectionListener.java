package app.ui;

/**
 * Listener told when a different index is selected.
 */
public interface OnSelectionListener {
    void onIndexSelected(int index);
}
