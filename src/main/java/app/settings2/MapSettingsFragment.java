/*
 * Settings screen for warning sounds, backed by WarningSoundsPreferences. Dependencies are pulled
 * from Koin when the fragment is constructed: the scope with id "MAP", plus a ReminderScheduler
 * and an EventTracker from the global container. createModel then resolves a SoundModeController
 * from that scope when it exists and passes everything to the model.
 */
package app.settings2;

import android.content.Context;

import app.di2.MapType;
import app.map.SoundModeController;
import app.ranking.context.ReminderScheduler;
import app.settings.BaseSettingsFragment;
import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener;
import com.welrira.ui.activity.menus.settings.preference.models.WarningSoundsPreferences;
import org.koin.core.Koin;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import analytics.EventTracker;
import kotlin.jvm.internal.Reflection;

public class MapSettingsFragment extends BaseSettingsFragment {

    public final Scope mapRegistry;
    public final ReminderScheduler optionsStore;
    public final EventTracker routeService;

    public MapSettingsFragment() {
        Koin dependencyContainer = org.koin.core.context.GlobalContext.INSTANCE.get();
        // scopes are keyed by the map type's name
        MapType mapType = MapType.MAP;
        ScopeRegistry scopeRegistry = dependencyContainer.getScopeRegistry();
        // Null when no scope with this id is open. createModel then passes a null
        // SoundModeController instead of failing.
        this.mapRegistry = scopeRegistry.getScopeOrNull("MAP");
        this.optionsStore = (ReminderScheduler) org.koin.java.KoinJavaComponent.get(ReminderScheduler.class);
        this.routeService = (EventTracker) org.koin.java.KoinJavaComponent.get(EventTracker.class);
    }

    @Override
    public final SettingsPreferenceListener createModel() {
        SoundModeController qualifier = mapRegistry != null
                ? (SoundModeController) mapRegistry.get(Reflection.getOrCreateKotlinClass(SoundModeController.class), null, null)
                : null;
        return new WarningSoundsPreferences(this.requireActivity(), this.getArguments(), this, qualifier, optionsStore, routeService);
    }

    @Override
    public final void onDestroy() {
        WarningSoundsPreferences warningSoundsPreferences = (WarningSoundsPreferences)this.model;
        if (warningSoundsPreferences != null) {
            Context context = warningSoundsPreferences.context;
            // Removes the model as a listener on the app's default shared preferences before the
            // base teardown; skipped when no model exists.
            context.getSharedPreferences(context.getPackageName() + "_preferences", 0).unregisterOnSharedPreferenceChangeListener(warningSoundsPreferences);
        }

        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();

        WarningSoundsPreferences warningSoundsPreferences = ((WarningSoundsPreferences)this.model);
        // Refreshes the preference values on every resume. There is no null check here, so the
        // model must already exist.
        warningSoundsPreferences.updatePreferences(true);
    }

    @Override
    public final void loadPreferences() {
        this.addPreferencesFromResource(2132148254);
    }
}
