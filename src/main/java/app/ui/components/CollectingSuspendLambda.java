/*
 * Runs settleToZero as a coroutine body. invoke makes a fresh copy through create, keeping
 * onComplete and state but taking the new continuation, and starts invokeSuspend with Unit.
 * invokeSuspend is a two-state machine on label: state 0 starts the animation, and state 1 only
 * takes the resumed result.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The child coroutine {@link CollectingCoroutine} launches: springs the float state back to 0
 * ({@link FloatStateAnimations#settleToZero}) and then calls onComplete.
 */
public final class CollectingSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onComplete;
    public final w0.Y_2 state;
    private int label;

    public CollectingSuspendLambda(Function0 onComplete, w0.Y_2 state, Continuation completion) {
        // Arity 2 matches the Function2 signature, which takes a scope and a continuation.
        super(2, completion);
        this.onComplete = onComplete;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CollectingSuspendLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CollectingSuspendLambda(onComplete, state, completion);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // Set before the call, so a resume after suspension enters case 1, which only
                // rethrows a failed result and returns Unit.
                label = 1;
                Object r = FloatStateAnimations.settleToZero(state, (Function0<Unit>) onComplete, this);
                // COROUTINE_SUSPENDED goes up so the caller waits; any other value means the
                // animation and onComplete have already finished.
                if (r == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
