package dispatch;

/**
 * A task run on a serial executor, by kind: 26 runs the sync steps of a sync.SyncScheduler
 * (target); other kinds run target itself when it is a Runnable.
 */
public final class IndexedTask implements Runnable {
    public final Object target;
    public final int kind;

    public IndexedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 26) {
            ((sync.SyncScheduler) this.target).runSteps();
        } else if (this.target instanceof Runnable) {
            ((Runnable) this.target).run();
        }
    }
}
