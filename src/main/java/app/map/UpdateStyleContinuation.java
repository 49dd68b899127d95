/*
 * This suspend block captures a MapSymbolViewModel, a camera holder, a map and a style, and when
 * run passes all four to MapSymbolViewModel.setupManagers. invoke builds a copy through create,
 * which carries every captured value, and runs the body at once. The call therefore happens inside
 * invoke itself, with no suspension.
 */
package app.map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import widgets.UiComponents;
import app.cache.scope.NcsScope;
import app.cleanup.MapCameraHolder;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.maps.IMapShell;

public final class UpdateStyleContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapSymbolViewModel mapSymbolViewModel;
    public final MapCameraHolder cameraHolder;
    public final IMapShell map;
    /**
     * setupManagers receives this captured Style object; the block does not fetch a style from the
     * map when it runs.
     */
    public final Style style;

    public UpdateStyleContinuation(MapSymbolViewModel mapSymbolViewModel, MapCameraHolder cameraHolder, IMapShell map, Style style, Continuation continuation) {
        super(2, continuation);
        this.mapSymbolViewModel = mapSymbolViewModel;
        this.cameraHolder = cameraHolder;
        this.map = map;
        this.style = style;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NcsScope ncsScope = (NcsScope) scope;
        UpdateStyleContinuation updateStyleContinuation = (UpdateStyleContinuation) create(ncsScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updateStyleContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        IMapShell map = this.map;
        Style style = this.style;
        return new UpdateStyleContinuation(this.mapSymbolViewModel, this.cameraHolder, map, style, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before setupManagers is called.
        kotlin.ResultKt.throwOnFailure(result);
        IMapShell map = this.map;
        Style style = this.style;
        MapSymbolViewModel.setupManagers(this.mapSymbolViewModel, this.cameraHolder, map, style);
        return Unit.INSTANCE;
    }
}
