/*
 * Copies each Boolean it receives into the model's flagState. invoke builds a new instance through
 * create, which stores the value, then runs invokeSuspend on that copy at once and returns Unit. A
 * null argument throws NullPointerException when it is unboxed.
 */
package app.dashboard;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FlagUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean value;
    public final LiveTripProps model;

    public FlagUpdater(LiveTripProps model, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean flag = (Boolean) obj;
        flag.booleanValue();
        FlagUpdater flagUpdater = (FlagUpdater) create(flag, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        flagUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        FlagUpdater flagUpdater = new FlagUpdater(this.model, continuation);
        flagUpdater.value = (Boolean) obj;
        return flagUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Nothing here suspends, so the flagState write is finished before invoke returns.
        boolean value = this.value;
        MutableStateFlow state = this.model.flagState;
        state.setValue(Boolean.valueOf(value));
        return kotlin.Unit.INSTANCE;
    }
}
