package app.settings.servicetime;

/**
 * Notified when a selected index changes.
 */
public interface IndexCallback {
    void onIndexChanged(int i);

    /** Same as {@link #onIndexChanged(int)}, for option rows that report the chosen option's id. */
    default void onOptionSelected(int id) {
        onIndexChanged(id);
    }
}
