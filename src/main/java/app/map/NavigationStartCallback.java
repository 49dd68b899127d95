package app.map;

import app.cache.scope.NcsScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs on the map view model's scope after the trip summary of a starting navigation was shown:
 * it shows the warning panel when a cue warning was present at that moment, then recomputes the
 * route summary's visibility, which depends on it.
 */
public final class NavigationStartCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapViewModel viewModel;
    /** Whether a cue warning was present when the summary was shown. */
    public final boolean warningPresent;

    public NavigationStartCallback(MapViewModel viewModel, Continuation continuation, boolean warningPresent) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.warningPresent = warningPresent;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NavigationStartCallback) create((NcsScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new NavigationStartCallback(this.viewModel, continuation, this.warningPresent);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        this.viewModel.warningVisible.set(this.warningPresent);
        MapViewModel.updateRouteSummary(this.viewModel);
        return Unit.INSTANCE;
    }
}
