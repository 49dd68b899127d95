package app.coroutine;

/**
 * Continuation that re-enters ensureLocationSettings with the stored result.
 */
public final class SecondStepContinuation extends Kf.c_2
{

    public Tf.a_2 left;
    public Tf.a_2 right;
    public final LocationGate owner;
    public int stateBits;
    public Object result;

    public SecondStepContinuation (final LocationGate owner, final Kf.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t (final Object result) {
        this.result = result;
        // Top bit marks a resume, so the method does not start over.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.ensureLocationSettings(null, null, null, this);
    }
}
