package runtime;

import coroutines.FrameContinuation;

/**
 * Recomposition driver: keeps its lifecycle state, the cause it was closed with, and at most one
 * continuation waiting for the next frame (taken under {@link #stateLock}).
 */
public final class Recomposer {
    public final Object stateLock = new Object();
    public final ValueCell state;
    public Throwable closeCause;
    private FrameContinuation pendingContinuation;

    public Recomposer(ValueCell state) {
        this.state = state;
    }

    /** Registers the awaiter for the next frame; call with stateLock held. */
    public void setPendingContinuation(FrameContinuation continuation) {
        pendingContinuation = continuation;
    }

    /** Returns the waiting continuation, if any, and clears it; call with stateLock held. */
    public FrameContinuation takePendingContinuation() {
        FrameContinuation c = pendingContinuation;
        pendingContinuation = null;
        return c;
    }
}
