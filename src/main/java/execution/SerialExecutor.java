/*
 * Queues tasks and hands them to the executor one at a time, starting the next only when the
 * previous one finishes, even if it throws.
 */
package execution;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs posted tasks one after another on the given executor. */
public class SerialExecutor {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    public synchronized void post(Runnable task) {
        tasks.add(() -> {
            try {
                task.run();
            } finally {
                scheduleNext();
            }
        });
        // Only starts the chain when idle; otherwise the running task's finally block schedules
        // this one.
        if (active == null) {
            scheduleNext();
        }
    }

    private synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
