package b6

import app.search2.ShortcutItem

/** The search shortcuts offered before anything is typed (categories, home, work, ...), in display order. */
interface SuggestionStore {
    fun getShortcuts(): List<ShortcutItem>
}
