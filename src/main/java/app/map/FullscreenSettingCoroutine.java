/*
 * Coroutine body that copies the stored fullscreen mode setting into a MapLayoutController and
 * marks that controller's settings as loaded. invoke creates a new instance that holds the same
 * preference store and controller, and runs invokeSuspend immediately with Unit.
 */
package app.map;

import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;
import widgets.UiComponents;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.cache.scope.NcsScope;

public final class FullscreenSettingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * May be null. It is read through the PreferenceStore type in invokeSuspend.
     */
    public final PackagePreferenceStore preferences;
    public final MapLayoutController controller;

    public FullscreenSettingCoroutine(PackagePreferenceStore packagePreferenceStore, MapLayoutController mapLayoutController, Continuation continuation) {
        super(2, continuation);
        this.preferences = packagePreferenceStore;
        this.controller = mapLayoutController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope scope = (NcsScope) obj;
        FullscreenSettingCoroutine fullscreenSettingCoroutine = (FullscreenSettingCoroutine) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        fullscreenSettingCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        FullscreenSettingCoroutine fullscreenSettingCoroutine = new FullscreenSettingCoroutine(this.preferences, this.controller, completion);
        return fullscreenSettingCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        PreferenceStore preferenceStore = this.preferences;
        // With a null store nothing changes: fullscreenMode keeps its earlier value and
        // settingsLoaded is left as it was, so the flag does not claim a read that never happened.
        if (preferenceStore != null) {
            this.controller.fullscreenMode = preferenceStore.getInt(SettingKey2.MAP_SETTINGS_FULLSCREEN_MODE);
            // This is set after fullscreenMode, so the flag becomes true only once the mode value
            // has been stored.
            this.controller.settingsLoaded = true;
        }
        return Unit.INSTANCE;
    }
}
