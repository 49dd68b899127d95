/*
 * Coroutine body that shows or hides the multi-point view, then refreshes the map view model's
 * toolbar, overlays, bottom bar and menu buttons to match. invoke builds a fresh copy with create
 * and runs it at once.
 */
package app.map;

import app.cache.scope.NcsScope;
import app.route.multipoint.MultiPointViewModel;

public final class RefreshMapContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MapViewModel this$0;
    public final boolean $visible;

    public RefreshMapContinuation(MapViewModel mapViewModel, kotlin.coroutines.Continuation cVar, boolean z) {
        super(2, cVar);
        this.this$0 = mapViewModel;
        this.$visible = z;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RefreshMapContinuation) create((NcsScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new RefreshMapContinuation(this.this$0, completion, this.$visible);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        MultiPointViewModel multiPoint = this.this$0.multiPointViewModel;
        boolean z = this.$visible;
        // The view and the multiPointVisible flag are set first, so any refresh below that reads
        // them sees the new visibility.
        multiPoint.setVisible(z);
        this.this$0.multiPointVisible.set(z);
        // The refreshes run in a fixed order: toolbar, overlays, bottom bar, then menu buttons.
        MapViewModel.updateToolbar(this.this$0);
        this.this$0.updateOverlays();
        MapViewModel.updateBottomBar(this.this$0);
        MapViewModel.updateMenuButtons(this.this$0);
        return kotlin.Unit.INSTANCE;
    }
}
