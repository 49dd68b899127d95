package com.welrira.ui.activity.map.mvvm

import app.settings.prefs.PackagePreferenceStore
import app.settings.prefs.SettingKey2
import org.koin.core.context.GlobalContext

/** The app's settings as the map screens read them: the PackagePreferenceStore from Koin. */
internal object Preferences {
    private val store: PackagePreferenceStore
        get() = GlobalContext.get().get()

    fun getBoolean(key: SettingKey2): Boolean = store.getBoolean(key)

    fun getInt(key: SettingKey2): Int = store.getInt(key)
}
