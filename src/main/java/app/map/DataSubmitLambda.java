/*
 * Coroutine body that hands the captured carrier to the map view model's setCarrier and then
 * finishes with Unit. The view model and the carrier are both fixed at construction. create
 * rebuilds an instance with the same pair for each continuation, and invoke runs it immediately,
 * so the carrier applied is the one captured.
 */
package app.map;

import map.Carrier;

public final class DataSubmitLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Carrier $mixedData;
    public final MapViewModel this$0;

    public DataSubmitLambda(MapViewModel mapViewModel, Carrier carrier, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = mapViewModel;
        this.$mixedData = carrier;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DataSubmitLambda(this.this$0, this.$mixedData, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DataSubmitLambda) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        // No check is made here, so whatever carrier was captured goes to setCarrier unchanged.
        this.this$0.setCarrier(this.$mixedData);
        return kotlin.Unit.INSTANCE;
    }
}
