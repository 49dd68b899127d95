package app.search.listener;

import app.search4.Shortcut;

/**
 * Told when a search shortcut (a category tile above the suggestions) is tapped.
 */
public interface ShortcutClickListener {
    void onShortcutClicked(Shortcut shortcut);
}
