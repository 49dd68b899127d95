package app.hints

import app.settings.prefs.AppPreferenceStore
import app.settings.prefs.PrefKey

/**
 * The tutorials the user has already been shown (menu screens and map menu entries), as the app
 * preferences keep them: their names, each followed by ';', under [PrefKey.SHOWN_TUTORIALS_LIST].
 * The same reading as ResponseUtil.getShownTutorials, for callers that need only this.
 */
object ShownTutorials {

    /**
     * Reads the ';'-separated shown-tutorial names. Each name is matched first against [MenuScreen]
     * and then against [MapMenuEntry]; unknown names and the empty piece after the trailing ';'
     * match nothing and are dropped. A missing key gives an empty list.
     */
    @JvmStatic
    fun getShownTutorials(store: AppPreferenceStore): ArrayList<Any> {
        val list = ArrayList<Any>()
        val key = PrefKey.SHOWN_TUTORIALS_LIST
        if (store.contains(key)) {
            for (name in store.getString(key).split(";")) {
                val match: Enum<*>? = MenuScreen.values().firstOrNull { it.name == name }
                    ?: MapMenuEntry.values().firstOrNull { it.name == name }
                if (match != null) {
                    list.add(match)
                }
            }
        }
        return list
    }

    /**
     * Stores the list back: each item's name followed by ';', so [A, B] is kept as "A;B;" (the
     * form [getShownTutorials] reads). The items are menu screens and map menu entries.
     */
    @JvmStatic
    fun saveShownTutorials(store: AppPreferenceStore, list: ArrayList<*>) {
        val builder = StringBuilder()
        for (item in list) {
            builder.append((item as NamedItem).getName())
            builder.append(";")
        }
        store.putString(PrefKey.SHOWN_TUTORIALS_LIST, builder.toString())
    }
}
