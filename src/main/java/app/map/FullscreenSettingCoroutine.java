package app.map;

import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;
import widgets.UiComponents;
import functions.Callable2;
import lambdas.SuspendBlock;
import lang.UnitValue;
import resume.ResumeHandle;
import suspension.SuspendState;
import app.cache.scope.NcsScope;

/**
 * Reads the fullscreen mode setting into the layout controller and marks settings as loaded.
 */
public final class FullscreenSettingCoroutine extends SuspendBlock implements Callable2 {
    public final PackagePreferenceStore preferences;
    public final MapLayoutController controller;

    public FullscreenSettingCoroutine(PackagePreferenceStore packagePreferenceStore, MapLayoutController mapLayoutController, ResumeHandle continuation) {
        super(2, continuation);
        this.preferences = packagePreferenceStore;
        this.controller = mapLayoutController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope scope = (NcsScope) obj;
        FullscreenSettingCoroutine fullscreenSettingCoroutine = (FullscreenSettingCoroutine) create((ResumeHandle) obj2, scope);
        UnitValue unit = UnitValue.INSTANCE;
        fullscreenSettingCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ResumeHandle create(ResumeHandle completion, Object obj) {
        FullscreenSettingCoroutine fullscreenSettingCoroutine = new FullscreenSettingCoroutine(this.preferences, this.controller, completion);
        return fullscreenSettingCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(obj);
        PreferenceStore preferenceStore = this.preferences;
        // With no preference store, neither the mode nor settingsLoaded changes, so settingsLoaded
        // stays at its earlier value.
        if (preferenceStore != null) {
            this.controller.fullscreenMode = preferenceStore.getInt(SettingKey2.MAP_SETTINGS_FULLSCREEN_MODE);
            // The loaded flag is set only after the mode is stored, so a true flag always comes
            // with a read mode.
            this.controller.settingsLoaded = true;
        }
        return UnitValue.INSTANCE;
    }
}
