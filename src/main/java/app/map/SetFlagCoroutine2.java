/*
 * Coroutine body that shows or hides the AR button on the view model's map controls according to
 * the flag captured at construction. invoke builds a new instance through create and runs
 * invokeSuspend directly; it never suspends and returns Unit.
 */
package app.map;

import app.cache.scope.NcsScope;

import map.controls.MapButton;

public final class SetFlagCoroutine2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MapViewModel this$0;
    /**
     * true makes the AR button visible and false hides it; create copies the value unchanged into
     * each new instance.
     */
    public final boolean $flag;

    /**
     * The continuation comes before the flag in this constructor, and create keeps that order when
     * it rebuilds.
     */
    public SetFlagCoroutine2(MapViewModel mapViewModel, kotlin.coroutines.Continuation continuation, boolean z) {
        super(2, continuation);
        this.this$0 = mapViewModel;
        this.$flag = z;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((SetFlagCoroutine2) create(ncsScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SetFlagCoroutine2(this.this$0, continuation, this.$flag);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MapViewModel mapViewModel = this.this$0;
        // mapControls is read when the body runs, so it must be set on the view model by then.
        mapViewModel.mapControls.setButtonVisible(MapButton.AR, this.$flag);
        return kotlin.Unit.INSTANCE;
    }
}
