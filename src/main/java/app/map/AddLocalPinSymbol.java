/*
 * Coroutine body that drops a pin symbol at a given LatLng through the view model's
 * routeHazeManager and records nothing else. invoke creates a fresh instance via create and runs
 * invokeSuspend directly. The body never suspends and returns Unit.
 */
package app.map;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.plugins.annotation.AnnotationManager;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions;

import app.cache.scope.NcsScope;

public final class AddLocalPinSymbol extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Position given by the caller, used as is with no conversion, unlike the landmark path in
     * AddLandmarkSymbolCoroutine.
     */
    public final LatLng $position;
    public final MapSymbolViewModel this$0;

    public AddLocalPinSymbol(LatLng latLng, MapSymbolViewModel mapSymbolViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$position = latLng;
        this.this$0 = mapSymbolViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((AddLocalPinSymbol) create(ncsScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AddLocalPinSymbol(this.$position, this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        SymbolOptions iconSize = new SymbolOptions().withLatLng(this.$position).withIconImage("local_pin_icon").withIconSize(new Float(0.2f)).withIconOffset(new Float[]{new Float(0.0f), new Float(-80.0f)});
        // The manager is read when the body runs, not when the coroutine is built.
        AnnotationManager annotationManager = this.this$0.routeHazeManager;
        // With no manager the pin is skipped without error; the created symbol is not kept, so
        // nothing here can find it again to remove it.
        if (annotationManager != null) {
            annotationManager.create(iconSize);
        }
        return kotlin.Unit.INSTANCE;
    }
}
