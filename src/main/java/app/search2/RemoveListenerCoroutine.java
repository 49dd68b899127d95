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
import app.searchbar.DataChunk;
import widgets.UiComponents;

/**
 * Coroutine that removes a listener from the controller's set; removing one that is absent does
 * nothing.
 */
public final class RemoveListenerCoroutine extends SuspendLambda implements Function2 {
    public final Object listener;
    public final SearchBarController controller;

    public RemoveListenerCoroutine(DataChunk dataChunk, SearchBarController searchBarController, Continuation continuation) {
        super(2, continuation);
        this.listener = dataChunk;
        this.controller = searchBarController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        RemoveListenerCoroutine coroutine = (RemoveListenerCoroutine) r((Continuation) obj2, ncsScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation r(Continuation continuation, Object obj) {
        return new RemoveListenerCoroutine((DataChunk) this.listener, this.controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(obj);
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        Object obj2 = this.listener;
        DebugLog.log("SBC rL ".concat(String.valueOf(obj2)));
        // Runs on the controller's dispatcher, so the HashSet is changed from one thread.
        this.controller.listeners.remove(obj2);
        return Unit.INSTANCE;
    }
}
