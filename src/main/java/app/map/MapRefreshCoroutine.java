/*
 * Marks the map ready or not on the screen model's zoom controls, using the captured flag. It then
 * runs the screen model's setup steps: map, main panel, favourite button, camera, layers,
 * listeners and overlays. Everything runs in one pass with no suspension, in the order written.
 */
package app.map;

import app.cache.scope.NcsScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import widgets.UiComponents;

public final class MapRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapViewModel screenModel;
    public final boolean $enabled;

    public MapRefreshCoroutine(MapViewModel screenModel, Continuation continuation, boolean z) {
        super(2, continuation);
        this.screenModel = screenModel;
        this.$enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        MapRefreshCoroutine mapRefreshCoroutine = (MapRefreshCoroutine) create(ncsScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs synchronously, and invoke returns Unit no matter what invokeSuspend
        // returns.
        mapRefreshCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MapRefreshCoroutine(this.screenModel, continuation, this.$enabled);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MapViewModel screenModel = this.screenModel;
        // The zoom controls get the readiness flag before any map setup step runs.
        screenModel.zoomControlsVisibilityController.setMapReady(this.$enabled);
        // The steps below run strictly in this order on the calling thread. Reordering them
        // changes which state each later step sees.
        MapScreenModel.initMap(screenModel);
        screenModel.updateMainPanelState();
        screenModel.updateFavouriteFab();
        MapScreenModel.initCamera(screenModel);
        MapScreenModel.initLayers(screenModel);
        MapScreenModel.initListeners(screenModel);
        MapScreenModel.initOverlays(screenModel);
        return Unit.INSTANCE;
    }
}
