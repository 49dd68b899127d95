/*
 * A coroutine body that hides a SearchBarController's clear control and then posts
 * ViewModelListenerLambda with kind 3. invoke makes a fresh instance through create and runs
 * invokeSuspend directly, and that body does not suspend.
 */
package app.search2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.cache.scope.NcsScope;
import app.debug.DebugLog;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import widgets.UiComponents;

public final class ResetBarCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchBarController controller;

    public ResetBarCoroutine(SearchBarController searchBarController, Continuation continuation) {
        super(2, continuation);
        this.controller = searchBarController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        ResetBarCoroutine coroutine = (ResetBarCoroutine) create(ncsScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetBarCoroutine(this.controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("SBC oTVSB");
        SearchBarController searchBarController = this.controller;
        searchBarController.clearVisible.set(false);
        // postAction does not run the lambda here. It wraps it in an EventDispatchCoroutine
        // launched on the controller's scope.
        searchBarController.postAction(new ViewModelListenerLambda(searchBarController, 3));
        return Unit.INSTANCE;
    }
}
