package app.core2

import app.settings.prefs.KeyedPreferenceStore
import app.settings.prefs.PreferenceChangeListener

/**
 * Watches [keys] of this store for [listener]: a change of any of them calls its onChanged with the
 * key. A listener registers once; later key lists for it are ignored (see registerKeyListener).
 */
fun KeyedPreferenceStore.observe(listener: SettingsListener, keys: List<*>) {
    registerKeyListener(PreferenceChangeListener { _, key -> listener.onChanged(key) }, keys)
}
