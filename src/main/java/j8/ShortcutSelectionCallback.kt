package j8

import app.search4.Shortcut

/** Receives the search shortcut (category, home, work...) the user picked. */
interface ShortcutSelectionCallback {
    fun onShortcutSelected(shortcut: Shortcut)
}
