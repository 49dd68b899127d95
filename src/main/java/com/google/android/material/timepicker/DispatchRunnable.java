package com.google.android.material.timepicker;

/**
 * Runnable that performs one deferred action on a target, chosen by a kind number. It is the same
 * dispatch as {@link e_2} (for example kind 12 rethrows a stored exception, 13 runs an
 * AnimationFrameScheduler frame, 20 issues a TileRequestManager pass, 22 scans a PhantomTileCache),
 * so it simply hands the pair on to that class.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    private final e_2 delegate;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.delegate = new e_2(target, kind);
    }

    @Override
    public final void run() {
        delegate.run();
    }
}
