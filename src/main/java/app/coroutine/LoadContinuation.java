/*
 * Continuation that resumes LocationSettingsChecker.checkGpsEnabled with itself. Each resumption
 * stores the delivered result and sets the sign bit of stateBits before calling back in.
 */
package app.coroutine;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{

    public int stateBits;
    public Object result;
    public final LocationSettingsChecker owner;

    public LoadContinuation (final LocationSettingsChecker owner, final kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend (final Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.checkGpsEnabled(this);
    }
}
