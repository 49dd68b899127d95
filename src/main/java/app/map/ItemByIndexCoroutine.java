package app.map;

import app.cache.scope.NcsScope;
import collections.CollectionsFirst;
import com.google.gson.JsonObject;
import widgets.UiComponents;
import continuations.Continuation;
import core.Unit;
import coroutines.SuspendLambda;
import functions.Function2;
import intrinsics.CoroutineSingletons;

/**
 * Coroutine body that looks up the item at the "index" parameter in the dispatcher state's items
 * list.
 */
public final class ItemByIndexCoroutine extends SuspendLambda implements Function2 {
    public final JsonObject $params;
    public final DispatcherState this$0;

    public ItemByIndexCoroutine(JsonObject jsonObject, DispatcherState dispatcherState, Continuation continuation) {
        super(2, continuation);
        this.$params = jsonObject;
        this.this$0 = dispatcherState;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ItemByIndexCoroutine(this.$params, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((ItemByIndexCoroutine) create((Continuation) obj2, ncsScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(obj);
        // A missing "index" key or a non-numeric value throws here; an index outside the list
        // yields null rather than an exception.
        return CollectionsFirst.getOrNull(this.$params.get("index").getAsInt(), this.this$0.items);
    }
}
