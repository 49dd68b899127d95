/*
 * Passes each query string to the model's queryEvents through i. invoke makes a new instance
 * through create holding the string, runs invokeSuspend on it at once and returns Unit.
 */
package app.dashboard;

public final class QueryForwarder extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final LiveTripProps model;

    public QueryForwarder(LiveTripProps model, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String query = (String) obj;
        QueryForwarder queryForwarder = (QueryForwarder) create(query, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        queryForwarder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        QueryForwarder queryForwarder = new QueryForwarder(this.model, continuation);
        queryForwarder.value = value;
        return queryForwarder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The cast accepts null, so a null query is passed on as null, while a value that is not a
        // String throws ClassCastException.
        String str = (String) this.value;
        this.model.queryEvents.i(str);
        return kotlin.Unit.INSTANCE;
    }
}
