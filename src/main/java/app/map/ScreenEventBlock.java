/*
 * Suspend block run on the map view model's NcsScope. invoke casts its arguments to NcsScope and
 * Continuation, then uses create to build a new block with the same view model and event. It runs
 * that block's body right away, so the event reaches the listener only inside invokeSuspend.
 */
package app.map;

import app.cache.scope.NcsScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Hands an event raised by the map screen's Compose content to the bound user action listener.
 */
public final class ScreenEventBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapViewModel viewModel;
    public final MapScreenEvent event;

    public ScreenEventBlock(MapViewModel viewModel, MapScreenEvent event, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.event = event;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScreenEventBlock) create((NcsScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Both captured values are copied, so each invocation runs on its own instance that is
        // bound to the new continuation.
        return new ScreenEventBlock(this.viewModel, this.event, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resumed result is rethrown here, so no event is dispatched after a
        // failed resume.
        kotlin.ResultKt.throwOnFailure(result);
        MapViewModel viewModel = this.viewModel;
        viewModel.userActionListener.dispatchEvent(this.event);
        return Unit.INSTANCE;
    }
}
