/*
 * Saves the current string of an ObservableField to the view model's string store when the
 * coroutine runs.
 */
package app.map;

import androidx.databinding.ObservableField;
import app.cache.scope.NcsScope;
import widgets.UiComponents;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StringStoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read with get only inside invokeSuspend, so the value saved is the one held when the body
     * runs, not when the coroutine was created.
     */
    public final ObservableField $filesDir;
    public final MapViewModel this$0;

    public StringStoreCoroutine(MapViewModel androidCompat2, ObservableField observableField, Continuation continuation) {
        super(2, continuation);
        this.this$0 = androidCompat2;
        this.$filesDir = observableField;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StringStoreCoroutine(this.this$0, this.$filesDir, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        StringStoreCoroutine stringStoreCoroutine = (StringStoreCoroutine) create(ncsScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's result is dropped and Unit returned, so the caller gets nothing back from the
        // save.
        stringStoreCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // get returns null when the field holds no value, and that null is cast and passed to save
        // as is.
        this.this$0.stringStore.save((String) this.$filesDir.get());
        return Unit.INSTANCE;
    }
}
