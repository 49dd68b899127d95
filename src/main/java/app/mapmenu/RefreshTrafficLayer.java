package app.mapmenu;

import app.map3.MapContextMenuPresenter;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs on the main thread after the traffic toggle of the map menu changed: the context menu's map
 * shows or hides its traffic layer as the SHOW_TRAFFIC setting now says.
 */
public final class RefreshTrafficLayer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapContextMenuPresenter presenter;

    public RefreshTrafficLayer(MapContextMenuPresenter presenter, Continuation continuation) {
        super(2, continuation);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RefreshTrafficLayer) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshTrafficLayer(this.presenter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        PackagePreferenceStore preferences = org.koin.java.KoinJavaComponent.get(PackagePreferenceStore.class);
        boolean showTraffic = preferences.getBoolean(SettingKey2.SHOW_TRAFFIC);
        presenter.interactor.setTrafficVisible(showTraffic);
        return Unit.INSTANCE;
    }
}
