/*
 * Runnable that clears a SlowdownHazesPresenter's map reference and haze flag and then cancels its
 * pending work. Kind 0 stops there, while any other kind also destroys the presenter afterward.
 */
package app.slowdown;

public final class HazeResetTask implements Runnable {
    public final int kind;
    public final SlowdownHazesPresenter owner;

    public HazeResetTask(SlowdownHazesPresenter hazesPresenter, int i) {
        this.kind = i;
        this.owner = hazesPresenter;
    }

    @Override
    public final void run() {
        // Only kind 0 is told apart; every other value takes the reset-then-destroy path.
        switch (this.kind) {
            case 0:
                HazeResetTask.reset((HazeResetTask) this);
                return;
            default:
                HazeResetTask.reset((HazeResetTask) this);
                HazeResetTask.release((HazeResetTask) this);
                return;
        }
    }

    public static void release(HazeResetTask task) {
        task.owner.destroy();
    }

    public static void reset(HazeResetTask task) {
        task.owner.map = null;
        task.owner.hasHazes = false;
        task.owner.cancelAll();
    }
}
