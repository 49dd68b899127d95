/*
 * Coroutine body that copies the captured full-size flag into the view model's fullSizeState, then
 * refreshes the recently-used and add-point states. invoke makes a fresh instance through create
 * and runs it at once without suspending.
 */
package app.map;

import androidx.databinding.ObservableBoolean;
import app.cache.scope.NcsScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RefreshStateContinuation2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapViewModel this$0;
    public final ObservableBoolean $fullSize;

    public RefreshStateContinuation2(MapViewModel mapController, Continuation continuation, ObservableBoolean fullSize) {
        super(2, continuation);
        this.this$0 = mapController;
        this.$fullSize = fullSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshStateContinuation2) create((NcsScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        RefreshStateContinuation2 refreshStateContinuation2 = new RefreshStateContinuation2(this.this$0, continuation, this.$fullSize);
        return refreshStateContinuation2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object value = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // The flag is read when the body runs, so a change made after the coroutine was launched
        // but before it ran is the one applied.
        this.this$0.fullSizeState.set(this.$fullSize.get());
        // Both refresh calls come after the copy, so they run with fullSizeState already set.
        this.this$0.updateRecentlyUsedState();
        this.this$0.updateAddPointState();
        return Unit.INSTANCE;
    }
}
