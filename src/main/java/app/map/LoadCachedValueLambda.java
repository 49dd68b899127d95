/*
 * Coroutine body that returns the navigation session's currentRoute field as its result, without
 * going through the route manager. create binds the captured session to a new continuation and
 * invoke runs it immediately, so callers get the field's value at the moment the coroutine runs.
 */
package app.map;

public final class LoadCachedValueLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final NavigationSession this$0;

    public LoadCachedValueLambda(NavigationSession navigationSession, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = navigationSession;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadCachedValueLambda(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadCachedValueLambda) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        // The field is read as it stands, so a null currentRoute is returned as null.
        return this.this$0.currentRoute;
    }
}
