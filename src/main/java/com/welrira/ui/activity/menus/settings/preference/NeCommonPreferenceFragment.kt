/*
 * Base settings fragment that ties a per-screen change listener, which subclasses create, to the
 * preference screen and its shared preferences. onStart creates the listener once and publishes it
 * as model and currentScreen. onResume registers it for shared-preference changes and onPause
 * unregisters it. Preferences that are attention observers are registered with the
 * AttentionManager in onCreate and unregistered by item in onPause. Activity results are forwarded
 * to the listener as preference actions.
 */
package com.welrira.ui.activity.menus.settings.preference

import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.preference.Preference
import app.settings.BaseSettingsFragment
import androidx.preference.children

import com.welrira.ui.activity.core.ActivityResultHost

import app.attention.AttentionObserver as AttentionItem
import app.attention.AttentionManager

import org.koin.android.ext.android.inject

import preferences.ActionHandler

import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener as PreferenceChangeListener

abstract class NeCommonPreferenceFragment : BaseSettingsFragment(), ActionHandler, ActivityResultHost {

    /**
     * Null until onStart runs, and it stays null whenever createChangeListener returns null.
     */
    private var changeListener: PreferenceChangeListener? = null

    @get:JvmName("attentionManagerDelegate") private val attentionManager: AttentionManager by inject()

    /** The screen's model for BaseSettingsActivity is its change listener. */
    override fun createModel(): PreferenceChangeListener? = createChangeListener()

    /** Subclasses add their preferences in their own onCreatePreferences. */
    override fun loadPreferences() {
    }

    override fun clearPreferences() {
        preferenceScreen?.removeAll()
    }

    override fun getChangeListener(): PreferenceChangeListener? = changeListener

    override fun addPreferencesFromXml(id: Int) {
        addPreferencesFromResource(id)
    }

    override fun addPreference(preference: Preference) {
        preferenceScreen?.addPreference(preference)
    }

    override fun removePreference(preference: Preference) {
        preferenceScreen?.removePreference(preference)
    }

    override fun findPreferenceByKey(key: String): Preference? = findPreference(key)

    override fun onActivityResult(requestCode: Int, activityResult: ActivityResult) {
        // Repacks the AndroidX result into result.ActivityResult with the same code and data; the
        // result is dropped when no listener exists.
        changeListener?.onPreferenceAction(requestCode, result.ActivityResult(activityResult.resultCode, activityResult.data))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only direct children of the screen are checked, because getAllPreferences does not
        // descend into nested groups.
        getAllPreferences().filterIsInstance<AttentionItem>().forEach {
            getAttentionManager().registerObserver(it)
        }
    }

    override fun onPause() {
        super.onPause()
        preferenceScreen.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(changeListener)

        getAllPreferences().filterIsInstance<AttentionItem>().forEach {
            getAttentionManager().unregister(it.item)
        }
    }

    override fun onResume() {
        super.onResume()
        preferenceScreen.sharedPreferences?.registerOnSharedPreferenceChangeListener(changeListener)
    }

    override fun onStart() {
        super.onStart()
        // An existing listener is kept, so repeated starts reuse it; createChangeListener is
        // called again only while the listener is still null.
        changeListener = changeListener ?: createChangeListener()
        // BaseSettingsActivity reads the screen through model and currentScreen.
        model = changeListener
        currentScreen = changeListener
    }

    /**
     * Builds a new list of the screen's top-level preferences, which is empty when no screen is
     * set.
     */
    open fun getAllPreferences(): List<Preference> = mutableListOf<Preference>().apply {
        preferenceScreen?.children?.let { addAll(it.toList()) }
    }

    open fun asFragment(): NeCommonPreferenceFragment? = this

    fun getAttentionManager(): AttentionManager = attentionManager
}
