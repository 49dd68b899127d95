/*
 * Two-stage runnable for an ActivityResultDispatcher. Kind 0 acquires the owner's resultLock, sets
 * requestCode to 100 and submits a kind-1 copy to listenerRegistry. That copy then launches
 * request through the launcher held in launcherFirst. Any throwable, including a checked one, is
 * rethrown without being wrapped.
 */
package app.permission;

public final class AcquireTask implements Runnable {

    public final int kind;
    public final ActivityResultDispatcher owner;
    public final androidx.activity.result.IntentSenderRequest request;

    public AcquireTask(ActivityResultDispatcher owner, androidx.activity.result.IntentSenderRequest request, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        try {
            switch (kind) {
                case 0:
                    ActivityResultDispatcher owner = this.owner;
                    owner.resultLock.acquire();
                    owner.requestCode.set(100);
                    // The launch is passed to listenerRegistry instead of running inline, and only
                    // after the lock is held and the request code is set.
                    AcquireTask next = new AcquireTask(owner, request, 1);
                    owner.listenerRegistry.execute(next);
                    return;
                default:
                    // Every kind other than 0 launches. launcherFirst is read when this stage
                    // runs, so it must hold a launcher by then.
                    androidx.activity.result.ActivityResultLauncher launcher = (androidx.activity.result.ActivityResultLauncher) this.owner.launcherFirst.get();
                    launcher.launch(this.request);
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them on run().
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
