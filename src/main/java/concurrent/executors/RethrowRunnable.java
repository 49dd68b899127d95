/*
 * Throws a new RuntimeException wrapping a stored error when run, so posting it to a thread makes
 * the failure surface there. Kind 0 writes a debug line first, and any other kind throws at once.
 */
package concurrent.executors;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import debug.DebugLog;

public final class RethrowRunnable implements Runnable {
    public final int kind;
    public final RuntimeException error;

    public RethrowRunnable(final RuntimeException error, final int kind) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public final void run() {
        final RuntimeException error = this.error;
        switch(kind) {
            default:
                throw new RuntimeException(error);
            case 0:
                final ReleaseLog log = ReleaseLogHolder.releaseLog;
                DebugLog.log("CustomThreadFactory rethrowing on ui");
                // The stored error becomes the cause, so its trace appears under "Caused by" in
                // the crash.
                throw new RuntimeException(error);
        }
    }
}
