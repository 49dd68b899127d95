package app.storage

import android.content.Context
import android.content.SharedPreferences

/**
 * A trip declaration kept in the app's preferences, one per [slot] (ModuleFactoryFunction kind 12
 * opens slot 0). GUESS: stored as a single serialized string with the time it was saved.
 */
class StoredDeclaration(context: Context, @JvmField val slot: Int) {
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences("stored_declaration", Context.MODE_PRIVATE)

    private val key: String get() = "declaration_$slot"

    /** The saved declaration, or null when none was saved in this slot. */
    var value: String?
        get() = prefs.getString(key, null)
        set(v) {
            prefs.edit().putString(key, v).putLong(key + "_time", System.currentTimeMillis()).apply()
        }

    /** When the declaration was saved (millis), 0 when none. */
    val savedAt: Long get() = prefs.getLong(key + "_time", 0L)

    val isEmpty: Boolean get() = value == null

    fun clear() {
        prefs.edit().remove(key).remove(key + "_time").apply()
    }
}
