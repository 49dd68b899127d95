package app.coroutine;

/**
 * Continuation for runWhenLocationEnabled; the extra fields hold state that must survive a
 * suspension.
 */
public final class FirstStepContinuation extends Kf.c_2
{

    public Tf.a_2 left;
    public Tf.a_2 right;
    public boolean finished;
    public final LocationGate owner;
    public int stateBits;
    public Object input;
    public Object result;
    public Tf.a_2 current;

    public FirstStepContinuation (final LocationGate owner, final Kf.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t (final Object result) {
        this.result = result;
        // Sets the top bit so the re-entered call can tell it is resuming rather than starting
        // fresh.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.runWhenLocationEnabled(null, false, null, null, null, null, null, this);
    }
}
