package runnables;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs a task for a scheduler, tagged with a number for the logs. A failure is logged and
 * swallowed, so a periodic schedule (scheduleAtFixedRate) is not ended by one failed run.
 */
public final class IndexedRunnable implements Runnable {
    private static final Logger LOG = LoggerFactory.getLogger(IndexedRunnable.class);

    public final Runnable task;
    public final int index;

    public IndexedRunnable(Runnable task, int index) {
        this.task = task;
        this.index = index;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (RuntimeException e) {
            LOG.warn("task " + index + " failed", e);
        }
    }
}
