/*
 * Coroutine body that counts the selected alternative ids, caps the count at 2, and stores it in
 * the view model. invoke builds a fresh instance through create with the same captured view model
 * and field, then runs it to completion without suspending.
 */
package app.map;

import androidx.databinding.ObservableField;
import app.cache.scope.NcsScope;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LimitedCountUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapViewModel this$0;
    public final ObservableField $selectedAlternativeIds;

    public LimitedCountUpdater(MapViewModel mapController, ObservableField selectedAlternativeIds, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mapController;
        this.$selectedAlternativeIds = selectedAlternativeIds;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LimitedCountUpdater) create((NcsScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new LimitedCountUpdater(this.this$0, this.$selectedAlternativeIds, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object value = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // The list is read when the body runs, not when the instance is built, so later selections
        // are counted.
        List ids = (List) this.$selectedAlternativeIds.get();
        // A null list counts as 0; for example, three selected ids store 2 and one id stores 1.
        this.this$0.selectedAlternativesCount = Math.min(ids != null ? ids.size() : 0, 2);
        return Unit.INSTANCE;
    }
}
