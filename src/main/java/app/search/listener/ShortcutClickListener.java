package app.search.listener;

import app.search4.Shortcut;

/**
 * Told when a search shortcut (a category tile above the suggestions) is tapped.
 */
public interface ShortcutClickListener {
    void onShortcutClicked(Shortcut shortcut);

    /** Same as {@link #onShortcutClicked}, under the name the shortcut tiles call. */
    default void onShortcutSelected(Shortcut shortcut) {
        onShortcutClicked(shortcut);
    }
}
