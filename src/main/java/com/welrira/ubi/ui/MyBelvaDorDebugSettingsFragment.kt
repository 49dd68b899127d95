/*
 * Preference fragment for the debug settings screen. Dagger injects its fields when it attaches,
 * and it inflates its preferences from an XML resource. Its change listener is a
 * MyBelvaDorDebugSettingsHandler built from the host activity and the injected ConfigManager. It
 * also exposes a child injector so nested fragments are injected through the same
 * DispatchingAndroidInjector. Injection has to happen before createChangeListener reads
 * configManager.
 */
package com.welrira.ubi.ui

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welrira.settings.config.ConfigManager
import com.welrira.settings.handlers.MyBelvaDorDebugSettingsHandler
import app.settings.BaseSettingsActivity as NeCommonPreferenceActivity
import com.welrira.ui.activity.menus.settings.preference.NeCommonPreferenceFragment
import com.welrira.ui.activity.menus.settings.preference.handlers.SettingsHandler
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import pl.welrira.market.R

class MyBelvaDorDebugSettingsFragment : NeCommonPreferenceFragment(), HasAndroidInjector {
    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Fragment>
    @Inject
    lateinit var configManager: ConfigManager

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit fields are set before the
        // superclass's attach logic runs.
        dagger.android.support.AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        val injector = childFragmentInjector
        // Every instance passed in is cast to Fragment, so a non-fragment instance throws
        // ClassCastException.
        return AndroidInjector { instance -> injector.inject(instance as Fragment) }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.mds_debug_settings)
    }

    override fun createChangeListener(): SettingsHandler {
        var currentActivity = activity

        if (currentActivity == null) {
            // Reached when the fragment has no host activity, which means it is not attached.
            throw NullPointerException("null cannot be cast to non-null type com.welrira.ui.activity.menus.settings.preference.NeCommonPreferenceActivity")
        } else {
            // A host that is not a BaseSettingsActivity throws ClassCastException here.
            currentActivity = currentActivity as NeCommonPreferenceActivity
            return MyBelvaDorDebugSettingsHandler(currentActivity, configManager)
        }
    }
}
