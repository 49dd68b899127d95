package app.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

import app.hints.TaggedWrapper;
import app.light.DeferredTask;

/**
 * Runs the tasks of its {@link TaskGroup}s on the threads of its backend. One worker at a time
 * waits, as the coordinator, for the earliest future task; the others run ready tasks. Each
 * worker is a {@link DeferredTask} of kind 17, which loops on {@link #awaitNextTask()} and
 * {@link #runTask(TaskScheduler, QueuedTask)} until no task is ready.
 */
public final class TaskScheduler {
    public static final Logger logger = Logger.getLogger(TaskScheduler.class.getName());

    /** The thread pool the workers run on (a kind 28 wrapper holding the executor). */
    public final TaggedWrapper backend;
    public final List<TaskGroup> busyQueues = new ArrayList<>();
    public final List<TaskGroup> readyQueues = new ArrayList<>();
    public boolean coordinatorWaiting;
    public long coordinatorWakeUpAt;
    public final Runnable runnable = new DeferredTask(this, 17);

    public TaskScheduler(TaggedWrapper backend) {
        this.backend = backend;
    }

    private void execute(Runnable worker) {
        ((ThreadPoolExecutor) backend.executor).execute(worker);
    }

    /**
     * Takes the next task to run, waiting as the coordinator until the earliest one is due; null
     * when no queue has a task. The caller holds this scheduler's lock. When more tasks are ready,
     * another worker is started for them.
     */
    public QueuedTask awaitNextTask() {
        while (true) {
            if (readyQueues.isEmpty()) {
                return null;
            }
            long now = System.nanoTime();
            long minDelayNanos = Long.MAX_VALUE;
            QueuedTask readyTask = null;
            boolean multipleReadyTasks = false;
            for (TaskGroup queue : readyQueues) {
                QueuedTask candidate = queue.futureTasks.get(0);
                long candidateDelay = Math.max(0L, candidate.nextExecuteNanoTime - now);
                if (candidateDelay > 0L) {
                    minDelayNanos = Math.min(candidateDelay, minDelayNanos);
                } else if (readyTask != null) {
                    multipleReadyTasks = true;
                    break;
                } else {
                    readyTask = candidate;
                }
            }
            if (readyTask != null) {
                beforeRun(readyTask);
                if (multipleReadyTasks || (!coordinatorWaiting && !readyQueues.isEmpty())) {
                    execute(runnable);
                }
                return readyTask;
            }
            if (coordinatorWaiting) {
                // Another worker already waits; wake it when this task is due sooner.
                if (minDelayNanos < coordinatorWakeUpAt - now) {
                    notify();
                }
                return null;
            }
            coordinatorWaiting = true;
            coordinatorWakeUpAt = now + minDelayNanos;
            try {
                long millis = minDelayNanos / 1000000L;
                int nanos = (int) (minDelayNanos - millis * 1000000L);
                if (millis > 0L || minDelayNanos > 0L) {
                    wait(millis, nanos);
                }
            } catch (InterruptedException e) {
                cancelAll();
            } finally {
                coordinatorWaiting = false;
            }
        }
    }

    private void beforeRun(QueuedTask task) {
        task.nextExecuteNanoTime = -1L;
        TaskGroup queue = task.group;
        queue.futureTasks.remove(task);
        readyQueues.remove(queue);
        queue.activeTask = task;
        busyQueues.add(queue);
    }

    /**
     * Runs the task on the calling thread, under the task's name, then reschedules it when it
     * asked to run again and its queue was not cancelled meanwhile.
     */
    public static void runTask(TaskScheduler scheduler, QueuedTask task) {
        Thread currentThread = Thread.currentThread();
        String oldName = currentThread.getName();
        currentThread.setName(task.name);
        long delayNanos = -1L;
        try {
            delayNanos = task.runOnce();
        } finally {
            synchronized (scheduler) {
                scheduler.afterRun(task, delayNanos);
            }
            currentThread.setName(oldName);
        }
    }

    private void afterRun(QueuedTask task, long delayNanos) {
        TaskGroup queue = task.group;
        if (queue.activeTask != task) {
            throw new IllegalStateException("Check failed.");
        }
        boolean cancelActiveTask = queue.cancelActiveTask;
        queue.cancelActiveTask = false;
        queue.activeTask = null;
        busyQueues.remove(queue);
        if (delayNanos != -1L && !cancelActiveTask && !queue.shutdown) {
            queue.scheduleAndDecide(task, delayNanos);
        }
        if (!queue.futureTasks.isEmpty()) {
            readyQueues.add(queue);
        }
    }

    /** Drops every cancelable waiting task, after the coordinator was interrupted. */
    private void cancelAll() {
        for (int i = busyQueues.size() - 1; i >= 0; i--) {
            cancelQueue(busyQueues.get(i));
        }
        for (int i = readyQueues.size() - 1; i >= 0; i--) {
            TaskGroup queue = readyQueues.get(i);
            cancelQueue(queue);
            if (queue.futureTasks.isEmpty()) {
                readyQueues.remove(i);
            }
        }
    }

    private static void cancelQueue(TaskGroup queue) {
        if (queue.activeTask != null && queue.activeTask.cancelable) {
            queue.cancelActiveTask = true;
        }
        for (int i = queue.futureTasks.size() - 1; i >= 0; i--) {
            if (queue.futureTasks.get(i).cancelable) {
                queue.futureTasks.remove(i);
            }
        }
    }
}
