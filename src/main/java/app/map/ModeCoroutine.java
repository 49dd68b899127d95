/*
 * Two coroutine bodies in one class, selected by $id. Id 0 starts the presenter's controller and
 * launches a MapSymbolBlockCoroutine with the stored block. Any other id registers the block with
 * the location source for mode changes. invoke takes four arguments but uses only the
 * continuation: it builds a new instance with the same id, presenter and block, runs invokeSuspend
 * synchronously and returns Unit whatever that call gives back. Neither body suspends.
 */
package app.map;

public final class ModeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    /**
     * 0 picks the first body; every other value, including 1, takes the default branch in both
     * invoke and invokeSuspend.
     */
    public final int $id;
    public final MapPresenter2 this$0;
    public final kotlin.jvm.functions.Function1 $block;

    public ModeCoroutine(MapPresenter2 mapPresenter2, kotlin.jvm.functions.Function1 function1, kotlin.coroutines.Continuation continuation, int i) {
        super(4, continuation);
        this.$id = i;
        this.this$0 = mapPresenter2;
        this.$block = function1;
    }

    @Override
    public final Object invoke(Object ncsScope, Object mapCameraHolder, Object map, Object continuation) {
        int id = this.$id;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        switch (id) {
            case 0: {
                ModeCoroutine coroutine = new ModeCoroutine(this.this$0, this.$block, completion, 0);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                ModeCoroutine coroutine = new ModeCoroutine(this.this$0, this.$block, completion, 1);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.jvm.functions.Function1 block = this.$block;
        MapPresenter2 mapPresenter2 = this.this$0;
        switch (this.$id) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // start is called before the launch is issued, so the controller has been started
                // by the time the new coroutine is scheduled.
                mapPresenter2.controller.start();
                MapSymbolViewModel mapSymbolViewModel = mapPresenter2.controller;
                // The same controller serves both as the scope for launchInScope and as the target
                // handed to MapSymbolBlockCoroutine along with the block.
                app.cache.scope.NcsScope.launchInScope(mapSymbolViewModel, null, new MapSymbolBlockCoroutine(block, mapSymbolViewModel, null), 3);
                return unit;
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // The block is handed on unchanged; when it runs is decided by locationSource.
                mapPresenter2.locationSource.listenForModeChange(block);
                return unit;
            }
        }
    }
}
