/*
 * Continuation for LocationGate.ensureLocationSettings; it re-enters that method with itself as
 * the continuation and null for the other three arguments.
 */
package app.coroutine;

public final class SecondStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{

    public kotlin.jvm.functions.Function0 left;
    public kotlin.jvm.functions.Function0 right;
    public final LocationGate owner;
    public int stateBits;
    public Object result;

    public SecondStepContinuation (final LocationGate owner, final kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Stores the resumed result and ORs Integer.MIN_VALUE into stateBits, which sets only the sign
     * bit and keeps the lower bits.
     */
    @Override
    public final Object invokeSuspend (final Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.ensureLocationSettings(null, null, null, this);
    }
}
