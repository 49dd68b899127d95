/*
 * Shows the sound preferences with a SoundPresenter as change listener. Its dependencies come from
 * Koin: the map scope (looked up once and possibly null), a ReminderScheduler and an EventTracker.
 * onResume notifies the presenter's view and refreshes. onDestroy unregisters the presenter from
 * the default shared preferences before base teardown.
 */
package com.welrira.ui.activity.menus.settings.preference.fragment;

import android.os.Bundle;

import androidx.preference.PreferenceManager;

import com.welrira.ui.activity.menus.settings.preference.NeCommonPreferenceFragment;

import app.ranking.context.ReminderScheduler;

import kotlin.jvm.JvmClassMappingKt;

import analytics.EventTracker;

import org.koin.core.scope.Scope;
import org.koin.java.KoinJavaComponent;

import pl.welrira.market.R;

import app.map.SoundModeController;

import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener;
import settings.SoundPresenter;
import settings.SoundView;

import scopes.ScopeId;

public class SoundSettingsDetailsFragment extends NeCommonPreferenceFragment implements SoundView {

    /**
     * getScopeOrNull gives null when the map scope is not open, and createChangeListener turns
     * that into a null SoundModeController.
     */
    public final Scope scope = KoinJavaComponent.getKoin().getScopeOrNull(ScopeId.MAP_SCOPE.getId());
    public final ReminderScheduler preferences = KoinJavaComponent.get(ReminderScheduler.class);
    public final EventTracker soundManager = KoinJavaComponent.get(EventTracker.class);

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        this.addPreferencesFromResource(R.xml.pref_sound);
    }

    @Override
    public final SettingsPreferenceListener createChangeListener() {
        // The controller is resolved from the scope by its Kotlin class, with no qualifier or
        // parameters.
        SoundModeController session = scope != null ? (SoundModeController) scope.get(JvmClassMappingKt.getKotlinClass(SoundModeController.class), null, null) : null;
        return new SoundPresenter(requireActivity(), this.getArguments(), this, session, preferences, soundManager);
    }

    @Override
    public final void onDestroy() {
        SoundPresenter presenter = (SoundPresenter) this.getChangeListener();
        if (presenter != null) {
            PreferenceManager.getDefaultSharedPreferences(presenter.context).unregisterOnSharedPreferenceChangeListener(presenter);
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        SoundPresenter presenter = (SoundPresenter) this.asFragment().getChangeListener();
        // The view is told the preferences are loaded before refresh(true) runs;
        // onPreferencesLoaded below is empty in this class.
        presenter.view.onPreferencesLoaded();
        presenter.refresh(true);
    }

    @Override
    public final void onPreferencesLoaded() {
    }
}
