/*
 * Marks a recommendations load as failed: it sets the failure flag, then clears the loading flag
 * on the view model. Like the fetch coroutine it never suspends, so invoke runs the whole body
 * before returning.
 */
package app.recommend;

import kotlin.Unit;

import app.cache.scope.NcsScope;

public final class LoadingStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RecommendViewModelImpl viewModel;

    public LoadingStateCoroutine(RecommendViewModelImpl recommendViewModelImpl, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = recommendViewModelImpl;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        RecommendViewModelImpl viewModel = this.viewModel;
        // Set before the loading flag drops, so an observer reacting to the end of loading can
        // already read the failure.
        viewModel.failedToRetrieveData.set(true);
        viewModel.retrievingDataInProgress.set(false);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope $this$launchInScope = (NcsScope) obj;
        // create builds a new instance that carries only the view model; the scope serves just as
        // the receiver type.
        LoadingStateCoroutine coroutine = (LoadingStateCoroutine) create($this$launchInScope, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation $completion) {
        return new LoadingStateCoroutine(this.viewModel, $completion);
    }

    /** For Kotlin callers: the body without a continuation. */
    public LoadingStateCoroutine(RecommendViewModelImpl recommendViewModelImpl) {
        this(recommendViewModelImpl, null);
    }

    /** Runs the body once, in the caller's context (the body never suspends). */
    public final Object invoke() {
        return invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
