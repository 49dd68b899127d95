/*
 * Coroutine block that writes its captured boolean into the owner MapViewModel's secondaryFlag
 * when run. create copies the owner and the flag into a new instance for the given continuation.
 * invoke builds one and runs invokeSuspend immediately.
 */
package app.map;

public final class OwnerSecondaryFlagContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean enabled;
    public final MapViewModel owner;

    public OwnerSecondaryFlagContinuation(MapViewModel owner, kotlin.coroutines.Continuation c, boolean z) {
        super(2, c);
        this.owner = owner;
        this.enabled = z;

    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation c) {
        return new OwnerSecondaryFlagContinuation(this.owner, c, this.enabled);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OwnerSecondaryFlagContinuation) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons container = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Reached only if the resume result was not a failure. Otherwise the flag keeps its old
        // value.
        this.owner.secondaryFlag.set(this.enabled);
        return kotlin.Unit.INSTANCE;
    }
}
