/*
 * Suspend block that, when invoked on a scope, makes a fresh copy through create with the given
 * continuation and runs its body at once. The body drops the stored MapActivityController from the
 * listeners of the stored MapPresenter, and nothing is suspended.
 */
package app.map;

/** Removes a controller from the presenter's listeners (the counterpart of AddPresenterContinuation). */
public final class RemoveListenerContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MapActivityController presenter;
    public final MapPresenter listHost;

    /**
     * The MapPresenter comes first here and the controller second. The arity 2 passed to
     * SuspendLambda matches Function2.
     */
    public RemoveListenerContinuation(MapPresenter listHost, MapActivityController presenter, kotlin.coroutines.Continuation c) {
        super(2, c);
        this.listHost = listHost;
        this.presenter = presenter;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation c) {
        return new RemoveListenerContinuation(this.listHost, this.presenter, c);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoveListenerContinuation) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried in the resumed result is rethrown before the listeners are touched, so
        // the removal only happens on a successful resume.
        kotlin.ResultKt.throwOnFailure(obj);
        listHost.listeners.remove(this.presenter);
        return kotlin.Unit.INSTANCE;
    }
}
