/*
 * Continuation that resumes LocationGate.runWhenLocationEnabled, passing itself as the last
 * argument and null for every other one.
 */
package app.coroutine;

public final class FirstStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{

    public kotlin.jvm.functions.Function0 left;
    public kotlin.jvm.functions.Function0 right;
    public boolean finished;
    public final LocationGate owner;
    public int stateBits;
    public Object input;
    public Object result;
    public kotlin.jvm.functions.Function0 current;

    public FirstStepContinuation (final LocationGate owner, final kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * On resumption it stores the result and sets the sign bit of stateBits, so a state of 2
     * becomes 0x80000002. The owner then has only this object to draw on, since every other
     * argument is null.
     */
    @Override
    public final Object invokeSuspend (final Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.runWhenLocationEnabled(null, false, null, null, null, null, null, this);
    }
}
