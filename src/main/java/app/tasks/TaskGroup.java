package app.tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * A named queue of tasks on a {@link TaskScheduler}: at most one of its tasks runs at a time, in
 * the order of their execution times. The scheduler's lock guards all its state.
 */
public final class TaskGroup {
    public final TaskScheduler scheduler;
    /** The queue's name, written before each line the scheduler logs about its tasks. */
    public final String name;
    /** Tasks waiting to run, ordered by {@link QueuedTask#nextExecuteNanoTime}. */
    public final List<QueuedTask> futureTasks = new ArrayList<>();
    /** The task running now, or null. */
    public QueuedTask activeTask;
    /** Set when the running task should not be rescheduled once it returns. */
    public boolean cancelActiveTask;
    /** Set once the queue takes no new runs. */
    public boolean shutdown;

    public TaskGroup(TaskScheduler scheduler, String name) {
        this.scheduler = scheduler;
        this.name = name;
    }

    /**
     * Puts the task in the queue to run after the delay. A task already waiting keeps the earlier
     * of its two times. Returns true when it became the queue's first task, so the scheduler
     * must look at the queue again.
     */
    boolean scheduleAndDecide(QueuedTask task, long delayNanos) {
        task.group = this;
        long now = System.nanoTime();
        long executeNanoTime = now + delayNanos;

        int existingIndex = futureTasks.indexOf(task);
        if (existingIndex != -1) {
            if (task.nextExecuteNanoTime <= executeNanoTime) {
                return false;
            }
            futureTasks.remove(existingIndex);
        }
        task.nextExecuteNanoTime = executeNanoTime;

        int insertAt = futureTasks.size();
        for (int i = 0; i < futureTasks.size(); i++) {
            if (futureTasks.get(i).nextExecuteNanoTime - now > delayNanos) {
                insertAt = i;
                break;
            }
        }
        futureTasks.add(insertAt, task);
        return insertAt == 0;
    }

    @Override
    public String toString() {
        return name;
    }
}
