/*
 * Coroutine block that writes its captured boolean into the owner MapViewModel's dayNightFlag when
 * run. create copies the owner and the flag into a new instance for the given continuation. invoke
 * builds such an instance and runs invokeSuspend at once.
 */
package app.map;

public final class OwnerFlagContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean enabled;
    public final MapViewModel owner;

    public OwnerFlagContinuation(MapViewModel owner, kotlin.coroutines.Continuation completion, boolean z) {
        super(2, completion);
        this.owner = owner;
        this.enabled = z;

    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new OwnerFlagContinuation(this.owner, continuation, this.enabled);
    }

    @Override
    public final Object invoke(Object invoke, Object obj) {
        return ((OwnerFlagContinuation) create(invoke, (kotlin.coroutines.Continuation) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // A failed resume result is rethrown on the line before, leaving the flag unchanged.
        this.owner.dayNightFlag.set(this.enabled);
        return kotlin.Unit.INSTANCE;
    }
}
