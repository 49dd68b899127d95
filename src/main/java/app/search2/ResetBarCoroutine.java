package app.search2;

import Ef.Unit;
import If.Continuation;
import Jf.CoroutineSingletons;
import Kf.SuspendLambda;
import Tf.Function2;
import app.cache.scope.NcsScope;
import app.debug.DebugLog;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import widgets.UiComponents;

/**
 * Coroutine that hides the clear button and posts a ViewModelListenerLambda of kind 3 to the
 * listeners.
 */
public final class ResetBarCoroutine extends SuspendLambda implements Function2 {
    public final SearchBarController controller;

    public ResetBarCoroutine(SearchBarController searchBarController, Continuation continuation) {
        super(2, continuation);
        this.controller = searchBarController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        ResetBarCoroutine coroutine = (ResetBarCoroutine) r((Continuation) obj2, ncsScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation r(Continuation continuation, Object obj) {
        return new ResetBarCoroutine(this.controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(obj);
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("SBC oTVSB");
        SearchBarController searchBarController = this.controller;
        searchBarController.clearVisible.r(false);
        searchBarController.postAction(new ViewModelListenerLambda(searchBarController, 3));
        return Unit.INSTANCE;
    }
}
