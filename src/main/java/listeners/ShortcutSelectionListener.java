package listeners;

import app.search4.Shortcut;

/** Told when the user picks one of the search screen's shortcuts. */
public interface ShortcutSelectionListener {
    void onShortcutSelected(Shortcut shortcut);
}
