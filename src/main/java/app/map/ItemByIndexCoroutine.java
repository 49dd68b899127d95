/*
 * Looks up one entry of a DispatcherState's item list by an "index" taken from a JSON parameter
 * object. It yields null instead of throwing when the index is out of range.
 */
package app.map;

import app.cache.scope.NcsScope;
import kotlin.collections.CollectionsKt;
import com.google.gson.JsonObject;
import widgets.UiComponents;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ItemByIndexCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Expected to carry a numeric "index" member, read with getAsInt only when the body runs.
     */
    public final JsonObject $params;
    public final DispatcherState this$0;

    public ItemByIndexCoroutine(JsonObject jsonObject, DispatcherState dispatcherState, Continuation continuation) {
        super(2, continuation);
        this.$params = jsonObject;
        this.this$0 = dispatcherState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ItemByIndexCoroutine(this.$params, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        // Returns the body's result, so the looked-up item reaches the caller.
        return ((ItemByIndexCoroutine) create(ncsScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // getOrNull covers both ends: with three items, index 2 gives the last one, while 3 or -1
        // give null.
        return CollectionsKt.getOrNull(this.this$0.items, this.$params.get("index").getAsInt());
    }
}
