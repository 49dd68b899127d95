package concurrent.executors;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One task submitted to a CancellableExecutor under a token: it runs only while the executor is
 * live and the token's group has not been cancelled (both checked under the executor's lock, the
 * lock cancelAll takes), and afterwards - run, skipped or failed - its future reference leaves the
 * token's list, so the list never keeps a finished task.
 */
public final class TokenTask implements Runnable {
    public final CancellableExecutor owner;
    public final Runnable task;
    public final UUID token;
    public final AtomicReference reference;

    public TokenTask(CancellableExecutor owner, Runnable task, UUID token, AtomicReference reference) {
        this.owner = owner;
        this.task = task;
        this.token = token;
        this.reference = reference;
    }

    @Override
    public void run() {
        boolean active;
        synchronized (this.owner.lock) {
            active = !this.owner.executor.isShutdown() && this.owner.tasksByToken.containsKey(this.token);
        }
        try {
            if (active) {
                this.task.run();
            }
        } finally {
            synchronized (this.owner.lock) {
                Object tasks = this.owner.tasksByToken.get(this.token);
                if (tasks != null) {
                    ((List) tasks).remove(this.reference);
                }
            }
        }
    }
}
