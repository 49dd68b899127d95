package app.coroutine;

/**
 * Continuation that re-enters checkGpsEnabled with the stored result.
 */
public final class LoadContinuation extends Kf.c_2
{

    public int stateBits;
    public Object result;
    public final LocationSettingsChecker owner;

    public LoadContinuation (final LocationSettingsChecker owner, final Kf.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t (final Object result) {
        this.result = result;
        // Top bit marks a resume, so the method does not start over.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.checkGpsEnabled(this);
    }
}
