/*
 * Coroutine block that, when run, adds a MapActivityController to the listeners of a MapPresenter.
 * create copies both captured objects into a new instance bound to the given continuation. invoke
 * builds such an instance and runs invokeSuspend at once with Unit.
 */
package app.map;

public final class AddPresenterContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MapActivityController presenter;
    public final MapPresenter listHost;

    public AddPresenterContinuation(MapPresenter searchListPresenter, MapActivityController presenter, kotlin.coroutines.Continuation c) {
        super(2, c);
        this.listHost = searchListPresenter;
        this.presenter = presenter;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation c) {
        return new AddPresenterContinuation(this.listHost, this.presenter, c);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddPresenterContinuation) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons container = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so on failure the presenter is never added to
        // the listeners.
        kotlin.ResultKt.throwOnFailure(obj);
        listHost.listeners.add(this.presenter);
        return kotlin.Unit.INSTANCE;
    }
}
